package com.prilevia.machinemate.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilevia.machinemate.model.Machine

@Dao
interface MachineDao {
    @Query("SELECT * FROM machines")
    fun getAllMachines() : LiveData<List<Machine>>

    /**
     * Substring match on either column; SQLite LIKE is case-insensitive only for ASCII letters.
     */
    @Query("SELECT * FROM machines WHERE name LIKE '%' || :searchTerm || '%' OR short_name LIKE '%' || :searchTerm || '%'")
    fun getMachineByNameOrShortName(searchTerm: String): List<Machine>

    /**
     * Declared non-null, so a missing uid cannot come back as a null Machine.
     */
    @Query("SELECT * FROM machines WHERE uid = :machineId")
    fun getMachineById(machineId: Int): Machine

    @Insert
    fun insertMachine(machine: Machine)

    @Update
    fun updateMachine(machine: Machine)
}
