/*
 * Supplies the navigation action from this screen to the machine list. It takes no arguments, so
 * ActionOnlyNavDirections wraps just the action id.
 */
package com.prilevia.machinemate.new_machine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prilevia.machinemate.R

class NewMachineFragmentDirections private constructor() {
    companion object {
        fun actionNewMachineFragmentToMachineListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_NewMachineFragment_to_MachineListFragment)
    }
}
