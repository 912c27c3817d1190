package com.prilevia.machinemate.repository

import androidx.room.Dao
import androidx.room.Query
import com.prilevia.machinemate.model.TrainingDataView

@Dao
interface TrainingDataDao {
    /**
     * One row per matching setting, oldest training first; a training without that description is
     * left out.
     */
    @Query("SELECT t.date, s.value, t.weight, t.uid, s.uid as settingId " +
            "FROM training t JOIN settings s ON t.uid=s.training_id " +
            "WHERE t.machine_id = :machineId AND s.description = :description " +
            "ORDER BY t.date ASC")
    fun getTrainingData(machineId: Int, description: String): List<TrainingDataView>
}
