package com.prilevia.machinemate.statistics

import androidx.lifecycle.ViewModel
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.repository.machineRepository
import com.prilevia.machinemate.repository.settingsRepository
import com.prilevia.machinemate.repository.trainingDataRepository
import com.prilevia.machinemate.repository.trainingRepository

class StatisticsViewModel : ViewModel() {
  suspend fun getMachineById(machineId: Int): Machine? = machineRepository.getMachineById(machineId)
  suspend fun getLastTrainingByMachineId(machineId: Int): Training? = trainingRepository.getLatestTrainingByMachineId(machineId)
  suspend fun getSettingsByTrainingId(trainingId: Int): List<Settings> = settingsRepository.getSettingsByTrainingId(trainingId)

  /**
   * Values follow the repository's order, which must match getDataForXAxis so each y pairs with
   * its x by index; both leave out a value that is no number.
   */
  suspend fun getDataForYAxis(machineId: Int, settingDescription: String): List<Float> =
    trainingDataRepository.getTrainingDataByMachineIdAndSettingDescription(machineId, settingDescription).mapNotNull { it.value.toFloatOrNull() }

  // Training dates are stored as epoch milliseconds
  suspend fun getDataForXAxis(machineId: Int, settingDescription: String): List<Float> =
    trainingDataRepository.getTrainingDataByMachineIdAndSettingDescription(machineId, settingDescription)
      .filter { it.value.toFloatOrNull() != null }.map { it.trainingDate.toLong().toFloat() }
}
