/*
 * Keeps a filtered list of all stored machines for the list screen. It observes both the
 * repository's live list and a search term, and any change to either re-runs the filter and
 * publishes the result to machines. A machine stays if its name or short name contains the term,
 * ignoring case, and an empty term keeps every machine.
 */
package com.prilevia.machinemate.machinelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.repository.machineRepository

class MachineListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _searchTerm = MutableLiveData("")

    private val allMachines: LiveData<List<Machine>> = machineRepository.readAll()

    private val _machines = MutableLiveData<List<Machine>>()
    val machines: LiveData<List<Machine>>
        get() = _machines

    // Re-filters whenever the stored list changes so the current search term is applied to
    // fresh data; an unset term counts as empty. Removed in onCleared.
    private val allMachinesObserver = Observer<List<Machine>> {
        filterMachines(_searchTerm.value ?: "")
    }

    init {
        // Fires at once with the initial "", before the repository may have emitted, so machines
        // starts as an empty list.
        _searchTerm.observeForever { searchTerm ->
            filterMachines(searchTerm)
        }

        allMachines.observeForever(allMachinesObserver)
    }

    override fun onCleared() {
        allMachines.removeObserver(allMachinesObserver)
    }

    fun refreshTriggered() {
        filterMachines(_searchTerm.value ?: "")
    }

    fun onSearchTermEntered(searchTerm: String) {
        _searchTerm.value = searchTerm
    }

    private fun filterMachines(searchTerm: String) {
        // A null value, before the first emission, gives an empty list instead of failing.
        var currentMachines = allMachines.value ?: emptyList()
        if (searchTerm.isNotEmpty()) {
            currentMachines = currentMachines.filter { machine ->
                machine.name.contains(searchTerm, ignoreCase = true)
                        || machine.shortName.contains(searchTerm, ignoreCase = true)
            }
        }

        // LiveData.setValue must run on the main thread.
        _machines.value = currentMachines
    }
}
