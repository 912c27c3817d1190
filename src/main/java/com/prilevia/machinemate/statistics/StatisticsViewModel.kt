package com.prilevia.machinemate.statistics

import androidx.lifecycle.ViewModel
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.repository.getMachineRepository
import com.prilevia.machinemate.repository.getSettingsRepository
import com.prilevia.machinemate.repository.getTrainingDataRepository
import com.prilevia.machinemate.repository.getTrainingRepository
import java.util.Date

class StatisticsViewModel : ViewModel() {
  suspend fun getMachineById(machineId: Int): Machine = getMachineRepository().getMachineById(machineId)
  suspend fun getLastTrainingByMachineId(machineId: Int): Training = getTrainingRepository().getLatestTrainingByMachineId(machineId)
  suspend fun getSettingsByTrainingId(trainingId: Int): List<Settings> = getSettingsRepository().getSettingsByTrainingId(trainingId)

  /**
   * Values follow the repository's order, which must match getDataForXAxis so each y pairs with
   * its x by index.
   */
  suspend fun getDataForYAxis(machineId: Int, settingDescription: String): List<Float> =
    getTrainingDataRepository().getTrainingDataByMachineIdAndSettingDescription(machineId, settingDescription).map { it.value.toFloat() }

  // Training dates are stored as epoch milliseconds
  suspend fun getDataForXAxis(machineId: Int, settingDescription: String): List<Float> =
    getTrainingDataRepository().getTrainingDataByMachineIdAndSettingDescription(machineId, settingDescription)
      .map { Date(it.trainingDate.toLong()) }.map { it.time.toFloat() }
}
