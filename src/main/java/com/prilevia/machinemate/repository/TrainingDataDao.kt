/*
 * Joins each training with its settings to produce one TrainingDataView row per matching setting,
 * ordered by date.
 */
package com.prilevia.machinemate.repository

import androidx.room.Dao
import androidx.room.Query
import com.prilevia.machinemate.model.TrainingDataView

@Dao
interface TrainingDataDao {
    /**
     * The aliases match the result columns to TrainingDataView's fields. A training with two
     * settings of the same description yields two rows.
     */
    @Query("SELECT t.date as trainingDate, s.value, s.description, t.machine_id as machineId, s.settings_id as settingId " +
            "FROM training_table t JOIN settings_table s ON t.training_id=s.training_id " +
            "WHERE t.machine_id = :machineId AND s.description = :description " +
            "ORDER BY t.date ASC")
    fun getTrainingData(machineId: Int, description: String): List<TrainingDataView>
}
