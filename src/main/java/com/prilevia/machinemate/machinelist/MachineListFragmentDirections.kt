/*
 * Builds NavDirections for the three navigation actions that leave the machine list, each carrying
 * a machine id. A companion factory wraps the id in a private data class, whose actionId names the
 * action and whose arguments getter puts the id into a Bundle under "machine_id". The private
 * constructor leaves the factories as the only way in.
 */
package com.prilevia.machinemate.machinelist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prilevia.machinemate.R

class MachineListFragmentDirections private constructor() {
  companion object {
    /**
     * When no id is given, 0 is used, so actionMachineListFragmentToNewMachineFragment() yields a
     * bundle with machine_id = 0.
     */
    fun actionMachineListFragmentToNewMachineFragment(machineId: Int = 0): NavDirections =
        ActionMachineListFragmentToNewMachineFragment(machineId)

    fun actionMachineListFragmentToTrainingDetailFragment(machineId: Int = 0): NavDirections =
        ActionMachineListFragmentToTrainingDetailFragment(machineId)

    fun actionMachineListFragmentToStatisticsFragment(machineId: Int = 0): NavDirections =
        ActionMachineListFragmentToStatisticsFragment(machineId)
  }

  /**
   * Being a data class, two directions with the same machineId compare equal.
   */
  private data class ActionMachineListFragmentToNewMachineFragment(
    val machineId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_MachineListFragment_to_NewMachineFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putInt("machine_id", this.machineId)
        return result
      }
  }

  private data class ActionMachineListFragmentToTrainingDetailFragment(
    val machineId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_MachineListFragment_to_TrainingDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("machine_id", this.machineId)
        return result
      }
  }

  private data class ActionMachineListFragmentToStatisticsFragment(
    val machineId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_MachineListFragment_to_StatisticsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("machine_id", this.machineId)
        return result
      }
  }
}
