package com.prilevia.machinemate

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /** Stores a machine and, for each date, a training with the given settings (description to value). */
    private fun store(shortName: String, vararg trainings: Pair<Long, List<Pair<String, String>>>) = onIo {
        // The stored name is derived from the short name, for example "LP machine".
        machineDao.insertMachine(Machine(shortName = shortName, name = "$shortName machine", description = ""))
        // single throws unless exactly one machine's name or short name matches, so callers must
        // use short names that no other stored machine's name or short name contains.
        val machineId = machineDao.getMachineByNameOrShortName(shortName).single().id!!
        for ((date, settings) in trainings) {
            // insertTraining returns the new row id as a Long, and the settings need it as an Int.
            val trainingId = trainingDao.insertTraining(Training(date = Date(date), machineId = machineId)).toInt()
            settings.forEach { (description, value) ->
                settingsDao.insertSettings(Settings(trainingId = trainingId, description = description, value = value, unit = "kg"))
            }
        }
        machineId
    }

    @Test
    fun statisticsOfferTheLatestSettingsAndChartTheChosenOneOverTheDates() {
        val activity = startApp()
        // Dates are in milliseconds. The newest training, at 5_000_000, holds "seat" and "weight",
        // so only those are offered. At 3_000_000, "seat" is empty.
        store("LP", 2_000_000L to listOf("weight" to "40", "seat" to "3"), 3_000_000L to listOf("seat" to ""),
            5_000_000L to listOf("seat" to "4", "weight" to "50"))
        // CR's "weight" of 99 must not appear on LP's chart.
        store("CR", 3_000_000L to listOf("weight" to "99"))
        waitUntil { shownMachines(activity).size == 2 }

        activity.findViewById<RecyclerView>(R.id.machineListRecyclerView).getChildAt(0)
            .findViewById<View>(R.id.showStatisticsButton).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.machineShortNameTextView)?.text == "LP" }
        assertEquals("LP machine", activity.findViewById<TextView>(R.id.machineNameTextView).text)
        val dropDown = activity.findViewById<Spinner>(R.id.settingsDropDown)
        waitUntil { dropDown.adapter?.count == 2 }
        // The order follows the latest training's settings, which store "seat" first.
        assertEquals(listOf("seat", "weight"), (0 until 2).map { dropDown.adapter.getItem(it) })

        // The first offered setting is charted on its own, leaving out a value that is no number; the
        // other one is chosen once it shows.
        val chart = activity.findViewById<LineChart>(R.id.lineChart)
        // x is the date in milliseconds as a float. Each of these dates is exact in a float.
        waitUntil { chartPoints(chart) == listOf(2_000_000f to 3f, 5_000_000f to 4f) }
        dropDown.setSelection(1)
        waitUntil { chartPoints(chart) == listOf(2_000_000f to 40f, 5_000_000f to 50f) }
    }

    /**
     * Returns null until the chart gets data; otherwise it gives the first line's points as (x,
     * y).
     */
    private fun chartPoints(chart: LineChart) = chart.data?.getDataSetByIndex(0)
        ?.let { line -> (0 until line.getEntryCount()).map { line.getEntryForIndex(it).let { point -> point.x to point.y } } }

    @Test
    fun trainingDataIsTheChosenSettingOfTheChosenMachineOldestFirst() {
        startApp()
        // The dates are stored out of order. The training at 5_000 has no "weight", so it yields
        // no row.
        val legPress = store("LP", 9_000L to listOf("weight" to "50", "seat" to "4"), 1_000L to listOf("weight" to "40"),
            5_000L to listOf("seat" to "3"))
        store("CR", 3_000L to listOf("weight" to "99"))

        val rows = onIo { trainingDataDao.getTrainingData(legPress, "weight") }
        // The rows come oldest first, with trainingDate shown as the millisecond count, for
        // example "1000".
        assertEquals(listOf("1000 40", "9000 50"), rows.map { it.trainingDate + " " + it.value })
        assertEquals(setOf(legPress to "weight"), rows.map { it.machineId to it.description }.toSet())
    }
}
