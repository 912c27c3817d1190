package com.prilevia.machinemate.training_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.repository.getMachineRepository
import com.prilevia.machinemate.repository.getSettingsRepository
import com.prilevia.machinemate.repository.getTrainingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrainingDetailViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
  suspend fun addTraining(training: Training): Long = getTrainingRepository().addTraining(training)

  /**
   * Despite the name, this returns only the latest training for the machine.
   */
  suspend fun getTrainingByMachineId(machineId: Int): Training = getTrainingRepository().getLatestTrainingByMachineId(machineId)

  /**
   * Returns at once; inserts run later on the IO dispatcher, one by one in list order, and stop if
   * the view model is cleared.
   */
  fun addSettings(settings: List<Settings>) {
    viewModelScope.launch(Dispatchers.IO) {
      val settingsRepository = getSettingsRepository()
      settings.forEach { settingsRepository.addSettings(it) }
    }
  }

  suspend fun getSettingsByTrainingId(trainingId: Int): List<Settings> = getSettingsRepository().getSettingsByTrainingId(trainingId)

  suspend fun getMachineById(machineId: Int): Machine = getMachineRepository().getMachineById(machineId)
}
