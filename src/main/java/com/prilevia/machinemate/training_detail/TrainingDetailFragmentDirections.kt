/*
 * Supplies the single argument-free action from this destination back to the machine list,
 * reachable only through the companion because the constructor is private.
 */
package com.prilevia.machinemate.training_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prilevia.machinemate.R

class TrainingDetailFragmentDirections private constructor() {
  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS", "FunctionName")
    fun actionTrainingDetailFragmentToMachineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_TrainingDetailFragment_to_MachineListFragment)
  }
}
