/*
 * Carries a destination's single machine_id integer and moves it to and from a Bundle or a
 * SavedStateHandle under the same key. A value written by toBundle or toSavedStateHandle reads
 * back unchanged through the matching companion reader, and both readers fall back to 0 when the
 * key is absent.
 */
package com.prilevia.machinemate.statistics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StatisticsFragmentArgs(
  val machineId: Int = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("machine_id", this.machineId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("machine_id", this.machineId)
    return result
  }

  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatisticsFragmentArgs {
      bundle.setClassLoader(StatisticsFragmentArgs::class.java.classLoader)
      val __machineId : Int
      // A missing key yields 0, the constructor default, so an absent argument looks the same as
      // machine 0.
      if (bundle.containsKey("machine_id")) {
        __machineId = bundle.getInt("machine_id")
      } else {
        __machineId = 0
      }
      return StatisticsFragmentArgs(__machineId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatisticsFragmentArgs {
      val __machineId : Int?
      if (savedStateHandle.contains("machine_id")) {
        __machineId = savedStateHandle["machine_id"]
        // A key that is present but mapped to null throws instead of defaulting, so only an absent
        // key gets 0.
        if (__machineId == null) {
          throw IllegalArgumentException("Argument \"machine_id\" of type integer does not support null values")
        }
      } else {
        __machineId = 0
      }
      return StatisticsFragmentArgs(__machineId)
    }
  }
}
