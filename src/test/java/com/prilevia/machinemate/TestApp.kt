package com.prilevia.machinemate

import android.os.Looper
import com.prilevia.machinemate.repository.MachineMateAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Room refuses the main thread, which is the test's own thread under Robolectric. */
fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

fun database(): MachineMateAppDatabase = MachineMateAppDatabase.getDatabase(RuntimeEnvironment.getApplication())

/** The database singleton outlives a test, so each start begins with empty tables. */
fun startApp(): MainActivity {
    onIo { database().clearAllTables() }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper until the work that the app left on Dispatchers.IO shows. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}
