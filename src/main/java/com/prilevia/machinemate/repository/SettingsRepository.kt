/*
 * Exposes settingsDao through the shared settingsRepository instance. Both calls block the
 * caller's thread; suspend on the read does not change threads.
 */
@file:JvmName("SettingsRepositoryKt")

package com.prilevia.machinemate.repository

import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.settingsDao

class SettingsRepository {
    fun addSettings(settings: Settings) {
        settingsDao.insertSettings(settings)
    }

    suspend fun getSettingsByTrainingId(trainingId : Int): List<Settings> {
        return settingsDao.getSettingsByTrainingId(trainingId)
    }
}

var settingsRepository = SettingsRepository()
