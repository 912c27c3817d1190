/*
 * Declares inserts and per-training lookups on settings_table, where each row belongs to one
 * training through training_id.
 */
package com.prilevia.machinemate.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.prilevia.machinemate.model.Settings

@Dao
interface SettingsDao {
    @Insert
    fun insertSettings(settings: Settings)

    @Query("SELECT * FROM settings_table WHERE training_id = :trainingId")
    fun getSettingsByTrainingId(trainingId: Int): List<Settings>
}
