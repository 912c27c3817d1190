/*
 * Holds the app-wide Room database handle and starts building it in an IO-dispatched coroutine at
 * process start.
 */
package com.prilevia.machinemate

import android.app.Application
import com.prilevia.machinemate.repository.MachineMateAppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MachineMateApplication : Application() {

    /**
     * Kotlin's default lazy mode is synchronized, so simultaneous first reads still create one
     * instance.
     */
    val machineMateRoomDatabase by lazy {
        MachineMateAppDatabase.getDatabase(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        // call lazy initialization, forces creation of the singleton room instance
        CoroutineScope(Dispatchers.IO).launch {
            machineMateRoomDatabase
        }
    }
}
