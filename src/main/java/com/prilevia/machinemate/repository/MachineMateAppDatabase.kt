/*
 * Defines the Room database over machines, trainings and settings, and exposes one DAO per table
 * plus the joined training-data DAO. A lazily built, process-wide instance is kept in INSTANCE.
 * Any schema version change with no migration wipes the stored data.
 */
package com.prilevia.machinemate.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.prilevia.machinemate.model.Machine
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training

@Database(entities = [Machine::class, Training::class, Settings::class], version = 3, exportSchema = false)
@TypeConverters(Converters::class)
abstract class MachineMateAppDatabase : RoomDatabase()  {
    companion object {
        @Volatile
        private var INSTANCE: MachineMateAppDatabase? = null

        fun getDatabase(context: Context): MachineMateAppDatabase {
            // The volatile field is read once into a local, so the fast path neither locks nor
            // re-reads it.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    MachineMateAppDatabase::class.java,
                    "machine_mate"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                return instance
            }
        }
    }

    abstract fun machineDao(): MachineDao

    abstract fun trainingDao(): TrainingDao

    abstract fun settingsDao(): SettingsDao

    abstract fun trainingDataDao(): TrainingDataDao
}
