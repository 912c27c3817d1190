/*
 * Declares inserts into training_table and a lookup of the newest training for a machine.
 */
package com.prilevia.machinemate.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.prilevia.machinemate.model.Training

@Dao
interface TrainingDao {
    @Insert
    fun insertTraining(training: Training): Long

    /**
     * It returns null when the machine has no trainings.
     */
    @Query("SELECT * FROM training_table WHERE machine_id = :machineId ORDER BY date DESC LIMIT 1")
    fun getLatestTrainingByMachineId(machineId: Int): Training?
}
