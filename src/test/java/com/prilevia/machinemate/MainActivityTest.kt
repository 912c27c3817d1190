/*
 * Checks that the app starts on the machine list under a toolbar titled "Machines" with a Settings
 * menu item. It also checks that the floating button moves to a screen titled "Machine" and that
 * navigating up returns to the list.
 */
package com.prilevia.machinemate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsMachineListUnderToolbarWithSettingsMenu() {
        val activity = startApp()
        // Runs the main looper once so the start-up work posted to it has run.
        waitUntil { true }

        assertTrue(activity.application is MachineMateApplication)
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Machines", toolbar.title)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.machineListRecyclerView))
        val settings = toolbar.menu.findItem(R.id.action_settings)
        assertEquals("Settings", settings.title)
        // The activity reports the Settings item as handled.
        assertTrue(activity.onOptionsItemSelected(settings))

        activity.findViewById<View>(R.id.addNewMachineFab).performClick()
        waitUntil { toolbar.title == "Machine" }
        assertTrue(activity.onSupportNavigateUp())
        waitUntil { toolbar.title == "Machines" }
    }
}
