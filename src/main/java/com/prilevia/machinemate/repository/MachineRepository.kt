/*
 * Wraps machineDao behind a single top-level machineRepository, the instance other screens call.
 * Reads return either LiveData or blocking results; writes are plain blocking calls, so callers
 * must leave the main thread themselves. JvmName sets the Java class name that holds the top-level
 * property.
 */
@file:JvmName("MachineRepositoryKt")

package com.prilevia.machinemate.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.machineDao

class MachineRepository {
    fun readAll(): LiveData<List<Machine>> {
        return machineDao.getAllMachines()
    }

    /**
     * The suspend modifier does not switch threads; the DAO call blocks whatever dispatcher the
     * caller is on.
     */
    suspend fun getMachineById(machineId : Int): Machine? {
        return machineDao.getMachineById(machineId)
    }

    /**
     * Filters readAll() as it loads and whenever the stored machines change.
     */
    fun getMachineByNameOrShortName(query: String): LiveData<List<Machine>> {
        val readAllData = readAll()
        // The match ignores case, so the query "pr" keeps "Press". An empty query keeps every
        // machine, because contains("") is always true.
        return readAllData.map { machines -> machines.filter { it.name.contains(query, true) || it.shortName.contains(query, true)} }
    }

    fun addMachine(machine: Machine) {
        machineDao.insertMachine(machine)
    }

    fun updateMachine(machine: Machine) {
        machineDao.updateMachine(machine)
    }
}

var machineRepository = MachineRepository()
