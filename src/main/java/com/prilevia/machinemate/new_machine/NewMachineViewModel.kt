/*
 * Passes machine inserts and updates to the shared machineRepository on background coroutines. It
 * also loads the machine whose id is held in the saved state under "machine_id".
 */
package com.prilevia.machinemate.new_machine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.repository.machineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewMachineViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    fun addMachine(machine: Machine) {
        // Fire-and-forget: the caller gets no result or error, and the job is cancelled if the
        // ViewModel is cleared first. Dispatchers.IO keeps the blocking DAO call off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            machineRepository.addMachine(machine)
        }
    }

    fun updateMachine(machine: Machine) {
        viewModelScope.launch(Dispatchers.IO) {
            machineRepository.updateMachine(machine)
        }
    }

    suspend fun getMachineById(): Machine? {
        // The handle must hold "machine_id"; if it does not, the !! throws a NullPointerException
        // before any query runs.
        val machineId = savedStateHandle.get<Int>("machine_id")!!
        return machineRepository.getMachineById(machineId)
    }
}
