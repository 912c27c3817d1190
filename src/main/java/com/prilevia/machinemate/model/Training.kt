/*
 * Room entity for one training session, recording its date and the machine it used. The cascading
 * foreign key deletes a machine's trainings along with the machine, and through Settings' own
 * cascade, their settings too.
 */
package com.prilevia.machinemate.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(
    tableName = "training_table",
    indices = [Index("machine_id", name = "index_training_table_machine_id")],
    foreignKeys = [
        ForeignKey(
            entity = Machine::class,
            parentColumns = ["machine_id"],
            childColumns = ["machine_id"],
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
class Training(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "training_id")
    var id: Int? = null,
    @ColumnInfo(name = "date")
    var date: Date,
    @ColumnInfo(name = "machine_id")
    var machineId: Int
) : Serializable
