/*
 * Provides the argument-free navigation action back to the machine list; callers reach it only
 * through the companion, since the constructor is private.
 */
package com.prilevia.machinemate.statistics

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prilevia.machinemate.R

class StatisticsFragmentDirections private constructor() {
  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS", "FunctionName")
    fun actionStatisticsFragmentToMachineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_StatisticsFragment_to_MachineListFragment)
  }
}
