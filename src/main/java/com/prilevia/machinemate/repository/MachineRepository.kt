package com.prilevia.machinemate.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.machineDao

class MachineRepository {
    fun readAll(): LiveData<List<Machine>> {
        return machineDao.getAllMachines()
    }

    suspend fun getMachineById(machineId : Int): Machine {
        return machineDao.getMachineById(machineId)
    }

    /**
     * Filters whatever readAll() currently holds; LiveData from Room is usually not loaded yet, so
     * this often yields an empty list. The result never updates.
     */
    fun getMachineByNameOrShortName(query: String): LiveData<List<Machine>> {
        val readAllData = readAll().value ?: listOf()
        return MutableLiveData(readAllData.filter { it.name.contains(query, true) || it.shortName.contains(query, true)})
    }

    /**
     * Blocking call; callers move it off the main thread.
     */
    fun addMachine(machine: Machine) {
        machineDao.insertMachine(machine)
    }

    fun updateMachine(machine: Machine) {
        machineDao.updateMachine(machine)
    }
}
