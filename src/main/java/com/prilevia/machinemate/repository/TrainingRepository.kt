/*
 * Wraps trainingDao behind the shared trainingRepository instance. Both suspend functions call the
 * blocking DAO directly, without switching threads.
 */
@file:JvmName("TrainingRepositoryKt")

package com.prilevia.machinemate.repository

import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.trainingDao

class TrainingRepository {
    /**
     * It returns the row id Room assigned to the inserted training.
     */
    suspend fun addTraining(training: Training): Long {
        return trainingDao.insertTraining(training)
    }

    suspend fun getLatestTrainingByMachineId(machineId: Int): Training? {
        return trainingDao.getLatestTrainingByMachineId(machineId)
    }
}

var trainingRepository = TrainingRepository()
