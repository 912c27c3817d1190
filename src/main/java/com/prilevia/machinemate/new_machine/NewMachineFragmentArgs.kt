/*
 * Carries one integer navigation argument, machine_id, and converts it to and from a Bundle and a
 * SavedStateHandle. Both use the same "machine_id" key, and an absent key gives the default 0.
 */
package com.prilevia.machinemate.new_machine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewMachineFragmentArgs(
    val machineId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("machine_id", this.machineId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["machine_id"] = this.machineId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewMachineFragmentArgs {
            // The class loader is set before any read so that the Bundle unparcels with this
            // class's loader.
            bundle.classLoader = NewMachineFragmentArgs::class.java.classLoader
            val __machineId : Int
            if (bundle.containsKey("machine_id")) {
                __machineId = bundle.getInt("machine_id")
            } else {
                // A missing key is not an error: it falls back to 0, the same default as the
                // constructor.
                __machineId = 0
            }
            return NewMachineFragmentArgs(__machineId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewMachineFragmentArgs {
            val __machineId : Int?
            if (savedStateHandle.contains("machine_id")) {
                __machineId = savedStateHandle["machine_id"]
                // The key may be present but map to null; since machineId is a non-null Int, this
                // throws instead of passing null on.
                if (__machineId == null) {
                    throw IllegalArgumentException("Argument \"machine_id\" of type integer does not support null values")
                }
            } else {
                __machineId = 0
            }
            return NewMachineFragmentArgs(__machineId)
        }
    }
}
