/*
 * Room entity for one named setting, with its value and unit as text, tied to one training through
 * training_id. The foreign key to training_table cascades deletes, so removing a training removes
 * its settings, and the index on training_id backs that link.
 */
package com.prilevia.machinemate.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * This class represents the database table 'settings_table'.
 */
@Entity(
    tableName = "settings_table",
    indices = [Index("training_id", name = "index_settings_table_training_id")],
    foreignKeys = [
            ForeignKey(
                entity = Training::class,
                parentColumns = ["training_id"],
                childColumns = ["training_id"],
                onDelete = ForeignKey.CASCADE
            ),
    ]
)
/**
 * trainingId must name an existing training row, or the foreign key constraint rejects the insert.
 */
class Settings(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "settings_id")
    var id: Int? = null,
    @ColumnInfo(name = "training_id")
    var trainingId: Int,
    @ColumnInfo(name = "description")
    var description: String,
    @ColumnInfo(name = "value")
    var value: String,
    @ColumnInfo(name = "unit")
    var unit: String
) : Serializable
