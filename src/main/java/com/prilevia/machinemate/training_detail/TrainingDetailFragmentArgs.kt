/*
 * Holds the machine_id integer a destination receives, with paired writers and readers for Bundle
 * and SavedStateHandle that share the "machine_id" key. An argument round-trips unchanged through
 * either pair, and each reader returns 0 when the key is missing, the same value the constructor
 * uses by default.
 */
package com.prilevia.machinemate.training_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TrainingDetailFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TrainingDetailFragmentArgs {
      bundle.setClassLoader(TrainingDetailFragmentArgs::class.java.classLoader)
      val __machineId : Int
      // Absent key gives 0, so a caller cannot tell a missing argument from an explicit machine 0.
      if (bundle.containsKey("machine_id")) {
        __machineId = bundle.getInt("machine_id")
      } else {
        __machineId = 0
      }
      return TrainingDetailFragmentArgs(__machineId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrainingDetailFragmentArgs {
      val __machineId : Int?
      if (savedStateHandle.contains("machine_id")) {
        __machineId = savedStateHandle["machine_id"]
        // A stored null fails loudly rather than falling back; the default 0 applies only when the
        // key is missing.
        if (__machineId == null) {
          throw IllegalArgumentException("Argument \"machine_id\" of type integer does not support null values")
        }
      } else {
        __machineId = 0
      }
      return TrainingDetailFragmentArgs(__machineId)
    }
  }
}
