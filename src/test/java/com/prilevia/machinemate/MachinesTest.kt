/*
 * Robolectric tests of the machine list, search, swipe refresh and the add or edit form. Each test
 * starts the app through startApp, which empties the tables. It then writes rows straight through
 * machineDao on an IO thread, drives the views and polls with waitUntil until the observed list
 * shows the change. Machines are read back either from the screen through shownMachines, as short
 * name and name, or from the database through storedMachines, which adds the description.
 */
package com.prilevia.machinemate

import android.database.sqlite.SQLiteConstraintException
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.repository.machineRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MachinesTest {

    /**
     * Gives each machine an empty description; onIo blocks until the row is written.
     */
    private fun insert(shortName: String, name: String) =
        onIo { machineDao.insertMachine(Machine(shortName = shortName, name = name, description = "")) }

    /**
     * The tests expect the empty query to return every machine; each row becomes "short, name,
     * description", so a machine with an empty description ends in a comma and a space, as "CR,
     * Chest row, ".
     */
    private fun storedMachines() = onIo { machineDao.getMachineByNameOrShortName("") }
        .map { it.shortName + ", " + it.name + ", " + it.description }

    private fun type(activity: MainActivity, id: Int, text: String) =
        activity.findViewById<EditText>(id).setText(text)

    @Test
    fun listShowsTheStoredMachines() {
        // The app starts first, so the rows inserted after it reach the list only through its
        // observation of the table.
        val activity = startApp()
        insert("LP", "Leg press")
        insert("CR", "Chest row")

        waitUntil { shownMachines(activity) == listOf("LP, Leg press", "CR, Chest row") }
    }

    @Test
    fun searchFiltersByNameOrShortNameIgnoringCase() {
        val activity = startApp()
        insert("LP", "Leg press")
        insert("CR", "Chest row")
        insert("SP", "Shoulder press")
        waitUntil { shownMachines(activity).size == 3 }
        val search = activity.findViewById<SearchView>(R.id.searchView)

        // "PRESS" matches the names "Leg press" and "Shoulder press" despite the case; false sets
        // the text without submitting it.
        search.setQuery("PRESS", false)
        waitUntil { shownMachines(activity) == listOf("LP, Leg press", "SP, Shoulder press") }
        // "cr" matches only through the short name "CR", since no name contains it.
        search.setQuery("cr", false)
        waitUntil { shownMachines(activity) == listOf("CR, Chest row") }
        // Back from a training screen, the list's new view loads the stored machines again.
        activity.findViewById<RecyclerView>(R.id.machineListRecyclerView).getChildAt(0)
            .findViewById<View>(R.id.addTrainingButton).performClick()
        waitUntil { activity.findViewById<View>(R.id.trainingCancelButton) != null }
        activity.findViewById<View>(R.id.trainingCancelButton).performClick()
        waitUntil { shownMachines(activity).isNotEmpty() }
        // The pause and the extra looper run give any later reload of the list time to land, so
        // the assertion below shows that the "cr" filter still holds on the new view.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(listOf("CR, Chest row"), shownMachines(activity))
        search.setQuery("", false)
        waitUntil { shownMachines(activity).size == 3 }

        val found = machineRepository.getMachineByNameOrShortName("PRESS")
        // The repository returns LiveData, which holds no value until it has an active observer,
        // hence the empty observer.
        found.observeForever { }
        waitUntil { found.value?.map { it.shortName } == listOf("LP", "SP") }
    }

    @Test
    fun swipeRefreshStopsTheIndicatorAndKeepsTheFilter() {
        val activity = startApp()
        insert("LP", "Leg press")
        insert("CR", "Chest row")
        waitUntil { shownMachines(activity).size == 2 }
        activity.findViewById<SearchView>(R.id.searchView).setQuery("row", false)
        val refresher = activity.findViewById<SwipeRefreshLayout>(R.id.swRefresher)

        // The drag starts at the top centre and moves 600 pixels down in ten steps of 60, far
        // enough to trigger a refresh when released.
        val x = refresher.width / 2f
        val start = SystemClock.uptimeMillis()
        refresher.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..10) {
            refresher.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, 10f + step * 60, 0))
        }
        refresher.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, 610f, 0))
        assertTrue(refresher.isRefreshing)

        // Robolectric runs the indicator's animation but, drawing no frames, never tells the view
        // that it ended, which is where SwipeRefreshLayout calls the listener: the test tells it.
        val indicator = refresher.getChildAt(1)
        waitUntil { indicator.animation == null }
        // onAnimationEnd is protected on View, so it is reached by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(indicator)
        assertFalse(refresher.isRefreshing)
        // The "row" query typed before the swipe still limits the list to the chest row.
        assertEquals(listOf("CR, Chest row"), shownMachines(activity))
    }

    @Test
    fun fabOpensTheFormWhoseSaveAddsAMachineAndCancelAddsNone() {
        val activity = startApp()
        activity.findViewById<View>(R.id.addNewMachineFab).performClick()
        waitUntil { activity.findViewById<View>(R.id.newMachineCancelButton) != null }
        activity.findViewById<View>(R.id.newMachineCancelButton).performClick()
        waitUntil { activity.findViewById<View>(R.id.addNewMachineFab) != null }
        assertEquals(emptyList<String>(), storedMachines())

        activity.findViewById<View>(R.id.addNewMachineFab).performClick()
        waitUntil { activity.findViewById<View>(R.id.newMachineSaveButton) != null }
        type(activity, R.id.newMachineShortNameEditText, "LP")
        type(activity, R.id.newMachineNameEditText, "Leg press")
        type(activity, R.id.newMachineDescriptionEditTextTextMultiLine, "by the window")
        activity.findViewById<View>(R.id.newMachineSaveButton).performClick()

        waitUntil { shownMachines(activity) == listOf("LP, Leg press") }
        // The list shows only short name and name; the stored row also keeps the typed
        // description.
        assertEquals(listOf("LP, Leg press, by the window"), storedMachines())
    }

    @Test
    fun tappingARowOpensTheFilledFormWhoseSaveUpdatesThatMachine() {
        val activity = startApp()
        // Inserted directly because the helper would store an empty description, and this test
        // checks that "old" is loaded into the form.
        onIo { machineDao.insertMachine(Machine(shortName = "LP", name = "Leg press", description = "old")) }
        insert("CR", "Chest row")
        waitUntil { shownMachines(activity).size == 2 }

        activity.findViewById<RecyclerView>(R.id.machineListRecyclerView).getChildAt(0).performClick()
        waitUntil { activity.findViewById<EditText>(R.id.newMachineShortNameEditText)?.text.toString() == "LP" }
        assertEquals("Leg press", activity.findViewById<EditText>(R.id.newMachineNameEditText).text.toString())
        assertEquals("old", activity.findViewById<EditText>(R.id.newMachineDescriptionEditTextTextMultiLine).text.toString())
        type(activity, R.id.newMachineNameEditText, "Leg press 45")
        type(activity, R.id.newMachineDescriptionEditTextTextMultiLine, "new")
        activity.findViewById<View>(R.id.newMachineSaveButton).performClick()

        // Still two rows with the short name unchanged, so the save updated LP in place; CR keeps
        // its empty description.
        waitUntil { storedMachines() == listOf("LP, Leg press 45, new", "CR, Chest row, ") }
        waitUntil { shownMachines(activity) == listOf("LP, Leg press 45", "CR, Chest row") }
    }

    @Test
    fun theDatabaseRefusesASecondMachineWithTheSameShortName() {
        startApp()
        insert("LP", "Leg press")

        // runBlocking inside onIo rethrows the insert's failure, which runCatching turns into a
        // value.
        val refused = runCatching { insert("LP", "Lat pulldown") }.exceptionOrNull()
        assertTrue(refused is SQLiteConstraintException)
        assertFalse(storedMachines().any { it.contains("Lat pulldown") })
    }
}
