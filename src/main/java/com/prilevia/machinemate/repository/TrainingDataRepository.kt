/*
 * Passes queries for a machine's history of one setting straight to trainingDataDao. It is shared
 * through the top-level trainingDataRepository and blocks the caller's thread.
 */
@file:JvmName("TrainingDataRepositoryKt")

package com.prilevia.machinemate.repository

import com.prilevia.machinemate.model.TrainingDataView
import com.prilevia.machinemate.trainingDataDao

class TrainingDataRepository {
    fun getTrainingDataByMachineIdAndSettingDescription(machineId: Int, settingDescription: String): List<TrainingDataView> {
        return trainingDataDao.getTrainingData(machineId, settingDescription)
    }
}

var trainingDataRepository = TrainingDataRepository()
