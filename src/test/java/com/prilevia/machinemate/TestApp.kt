package com.prilevia.machinemate

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilevia.machinemate.repository.MachineMateAppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Room refuses the main thread, which is the test's own thread under Robolectric. */
fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/**
 * getDatabase returns one shared instance for the application.
 */
fun database(): MachineMateAppDatabase = MachineMateAppDatabase.getDatabase(RuntimeEnvironment.getApplication())

/** The database singleton outlives a test, so each start begins with empty tables. */
fun startApp(): MainActivity {
    // The tables are cleared before the activity starts, so its first load sees empty tables.
    onIo { database().clearAllTables() }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper until the work that the app left on Dispatchers.IO shows. */
fun waitUntil(condition: () -> Boolean) {
    // After 5 s, check throws IllegalStateException("timed out").
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        // Robolectric's paused main looper runs only when it is idled. This runs tasks due within
        // the next 20 ms, including results posted back from IO.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // The sleep gives IO threads time to finish before the next round.
        Thread.sleep(10)
    }
}

/** Runs the block while every Dispatchers.IO thread is held, so the app's IO work waits until it ends. */
fun whileIoIsHeld(block: () -> Unit) {
    val held = CountDownLatch(1)
    // Dispatchers.IO has 64 threads, or the core count if that is larger, so this many waiting
    // coroutines take every thread. Any later IO work queues until countDown.
    repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { held.await() } }
    try {
        block()
    } finally {
        // The latch is released even if the block throws, so the IO threads are not left waiting.
        held.countDown()
    }
}

/** The rows that the machine list shows, as "short name, name". */
fun shownMachines(activity: MainActivity): List<String> {
    // When the list is not on screen, this gives an empty list.
    val list = activity.findViewById<RecyclerView>(R.id.machineListRecyclerView) ?: return emptyList()
    // Only rows that are laid out count, not every adapter item.
    return (0 until list.childCount).map { index ->
        val row = list.getChildAt(index)
        row.findViewById<TextView>(R.id.itemShortName).text.toString() + ", " +
            row.findViewById<TextView>(R.id.itemName).text
    }
}
