package com.prilevia.machinemate.training_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.repository.machineRepository
import com.prilevia.machinemate.repository.settingsRepository
import com.prilevia.machinemate.repository.trainingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrainingDetailViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
  suspend fun addTraining(training: Training): Long = trainingRepository.addTraining(training)

  suspend fun getLatestTrainingByMachineId(machineId: Int): Training? = trainingRepository.getLatestTrainingByMachineId(machineId)

  /**
   * Returns at once; inserts run later on the IO dispatcher, one by one in list order, and stop if
   * the view model is cleared. The returned job lets the caller wait for them.
   */
  fun addSettings(settings: List<Settings>) =
    viewModelScope.launch(Dispatchers.IO) {
      settings.forEach { settingsRepository.addSettings(it) }
    }

  suspend fun getSettingsByTrainingId(trainingId: Int): List<Settings> = settingsRepository.getSettingsByTrainingId(trainingId)

  suspend fun getMachineById(machineId: Int): Machine? = machineRepository.getMachineById(machineId)
}
