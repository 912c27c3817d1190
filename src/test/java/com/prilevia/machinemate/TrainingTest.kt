/*
 * Robolectric tests of the training screen opened from a machine's row. The helpers open that
 * screen, add setting rows with the image button, fill their value, unit and description fields
 * and read them back. The tests then save or cancel, and check through trainingDao or by reopening
 * the screen which settings were stored for which machine. whileIoIsHeld lets a test run the main
 * thread while the app's database work cannot start.
 */
package com.prilevia.machinemate

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Training
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TrainingTest {

    /**
     * single() throws unless exactly one machine matches.
     */
    private fun machineId(shortName: String) = onIo { machineDao.getMachineByNameOrShortName(shortName) }.single().id!!

    /** The setting rows of the training screen, each as "value unit description". */
    private fun settingRows(activity: MainActivity): List<String> {
        val rows = activity.findViewById<LinearLayout>(R.id.settingLinearLayout) ?: return emptyList()
        // The settings layout holds other children between the rows, so only children with a value
        // field count; a row with an empty unit reads with two spaces, as "9  spare".
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.valueInput) != null }
            .map { row -> listOf(R.id.valueInput, R.id.unitInput, R.id.descriptionInput).joinToString(" ") { row.findViewById<EditText>(it).text } }
    }

    private fun openTraining(activity: MainActivity, row: Int, shortName: String) {
        activity.findViewById<RecyclerView>(R.id.machineListRecyclerView).getChildAt(row)
            .findViewById<View>(R.id.addTrainingButton).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.machineShortNameTextView)?.text == shortName }
    }

    private fun fillRow(activity: MainActivity, index: Int, vararg texts: String) {
        // Rows sit at even indexes, each followed by another child, so row 2 is child 4.
        val row = activity.findViewById<LinearLayout>(R.id.settingLinearLayout).getChildAt(index * 2)
        // zip stops at the shorter list, so texts past the third are ignored.
        listOf(R.id.valueInput, R.id.unitInput, R.id.descriptionInput).zip(texts) { id, text -> row.findViewById<EditText>(id).setText(text) }
    }

    @Test
    fun aLoggedTrainingPrefillsTheNextOneOnItsMachineOnly() {
        val activity = startApp()
        onIo {
            machineDao.insertMachine(Machine(shortName = "LP", name = "Leg press", description = ""))
            machineDao.insertMachine(Machine(shortName = "CR", name = "Chest row", description = ""))
        }
        waitUntil { shownMachines(activity).size == 2 }

        openTraining(activity, 0, "LP")
        // A new training is dated today in day.month.year form.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Date()), activity.findViewById<TextView>(R.id.trainingDateTextView).text)
        assertEquals("Leg press", activity.findViewById<TextView>(R.id.machineNameTextView).text)
        assertEquals(emptyList<String>(), settingRows(activity))
        repeat(3) { activity.findViewById<View>(R.id.addSettingImageButton).performClick() }
        fillRow(activity, 0, "40", "kg", "weight")
        fillRow(activity, 1, "9", "", "spare")
        fillRow(activity, 2, "3", "notch", "seat")
        (activity.findViewById<LinearLayout>(R.id.settingLinearLayout).getChildAt(3) as Button).performClick()
        // Clicking child 3, the button after the second row, dropped "9  spare" and left two rows.
        assertEquals(listOf("40 kg weight", "3 notch seat"), settingRows(activity))
        // The save waits for an IO thread while the main thread runs on: it still lands.
        whileIoIsHeld {
            activity.findViewById<View>(R.id.trainingSaveButton).performClick()
            // Runs the main looper while IO is still held, so the save's database work can only
            // start after the block.
            waitUntil { true }
        }

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        waitUntil { toolbar.title == "Machines" && shownMachines(activity).size == 2 }
        openTraining(activity, 0, "LP")
        // Reopening LP shows the settings of its latest training as the new rows.
        waitUntil { settingRows(activity) == listOf("40 kg weight", "3 notch seat") }

        activity.findViewById<View>(R.id.trainingCancelButton).performClick()
        waitUntil { toolbar.title == "Machines" && shownMachines(activity).size == 2 }
        // CR has no training, so its screen starts without rows.
        openTraining(activity, 1, "CR")
        waitUntil { true }
        assertEquals(emptyList<String>(), settingRows(activity))
        activity.findViewById<View>(R.id.addSettingImageButton).performClick()
        fillRow(activity, 0, "5", "kg", "weight")
        activity.findViewById<View>(R.id.trainingCancelButton).performClick()
        waitUntil { toolbar.title == "Machines" }
        // Cancel with a filled row stores no training for CR.
        assertEquals(null, onIo { trainingDao.getLatestTrainingByMachineId(machineId("CR")) })
    }

    @Test
    fun theMachineShowsWhenItsReadEndsAfterTheScreenIsDrawn() {
        val activity = startApp()
        onIo { machineDao.insertMachine(Machine(shortName = "LP", name = "Leg press", description = "")) }
        waitUntil { shownMachines(activity).size == 1 }
        // The screen's read waits until its views are laid out.
        whileIoIsHeld {
            activity.findViewById<RecyclerView>(R.id.machineListRecyclerView).getChildAt(0)
                .findViewById<View>(R.id.addTrainingButton).performClick()
            // Waits until the screen is laid out while its machine read cannot yet run.
            waitUntil { activity.findViewById<View>(R.id.trainingSaveButton)?.isLaidOut == true }
        }
        // Once IO is released, the read finishes and fills the already drawn views.
        waitUntil { activity.findViewById<TextView>(R.id.machineNameTextView).text == "Leg press" }
        assertEquals("LP", activity.findViewById<TextView>(R.id.machineShortNameTextView).text)
    }

    @Test
    fun theLatestTrainingOfAMachineIsTheOneWithTheNewestDate() {
        startApp()
        onIo {
            machineDao.insertMachine(Machine(shortName = "LP", name = "Leg press", description = ""))
            machineDao.insertMachine(Machine(shortName = "CR", name = "Chest row", description = ""))
        }
        val legPress = machineId("LP")
        onIo {
            // Dates are inserted out of order: the latest is neither the last inserted, 1 000 000
            // ms, nor CR's 4 000 000 ms, but LP's 3 000 000 ms.
            trainingDao.insertTraining(Training(date = Date(2_000_000), machineId = legPress))
            trainingDao.insertTraining(Training(date = Date(3_000_000), machineId = legPress))
            trainingDao.insertTraining(Training(date = Date(1_000_000), machineId = legPress))
            trainingDao.insertTraining(Training(date = Date(4_000_000), machineId = machineId("CR")))
        }

        assertEquals(Date(3_000_000), onIo { trainingDao.getLatestTrainingByMachineId(legPress) }?.date)
    }
}
