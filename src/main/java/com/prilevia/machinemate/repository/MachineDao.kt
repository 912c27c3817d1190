/*
 * Declares Room's queries and writes on machine_table. List lookups and single lookups are
 * blocking calls; only getAllMachines returns observable LiveData.
 */
package com.prilevia.machinemate.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilevia.machinemate.model.Machine

@Dao
interface MachineDao {
    @Query("SELECT * FROM machine_table")
    fun getAllMachines() : LiveData<List<Machine>>

    /**
     * Matches a substring in either name or short_name. An empty searchTerm builds the pattern
     * '%%', which matches every row.
     */
    @Query("SELECT * FROM machine_table WHERE name LIKE '%' || :searchTerm || '%' OR short_name LIKE '%' || :searchTerm || '%'")
    fun getMachineByNameOrShortName(searchTerm: String): List<Machine>

    /**
     * Null for a missing machine_id, which callers rely on.
     */
    @Query("SELECT * FROM machine_table WHERE machine_id = :machineId")
    fun getMachineById(machineId: Int): Machine?

    @Insert
    fun insertMachine(machine: Machine)

    /**
     * Room matches the row by primary key; if no row has that key, nothing is changed.
     */
    @Update
    fun updateMachine(machine: Machine)
}
