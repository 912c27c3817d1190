package com.prilevia.machinemate

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.prilevia.machinemate.databinding.ActivityMainBinding
import com.prilevia.machinemate.repository.MachineDao
import com.prilevia.machinemate.repository.SettingsDao
import com.prilevia.machinemate.repository.TrainingDao
import com.prilevia.machinemate.repository.TrainingDataDao

/**
 * Set only in MainActivity.onCreate; reading any of these before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var machineDao: MachineDao
lateinit var settingsDao: SettingsDao
lateinit var trainingDao: TrainingDao
lateinit var trainingDataDao: TrainingDataDao

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // to provide compatibility interface for the app views and the persistence layer
        // note that this calls the lazy init of the database, creating the instance
        // if it does not already exist
        machineDao = (application as MachineMateApplication).machineMateRoomDatabase.machineDao()
        trainingDao = (application as MachineMateApplication).machineMateRoomDatabase.trainingDao()
        settingsDao = (application as MachineMateApplication).machineMateRoomDatabase.settingsDao()
        trainingDataDao =
            (application as MachineMateApplication).machineMateRoomDatabase.trainingDataDao()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // The graph's start destination counts as top level and shows no Up arrow. A null openable
        // layout means there is no drawer. A fallback returning false leaves unhandled Up to the
        // activity.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            // Consumed without doing anything, so the settings click goes no further.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is first tried on the nav controller. super runs only when the back stack has nothing
        // to pop.
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
