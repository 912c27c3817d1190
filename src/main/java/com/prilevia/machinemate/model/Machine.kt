/*
 * Room entity for one machine row in machine_table, serializable so it can be passed whole. Its id
 * stays null until Room assigns it on insert, and the unique index on short_name stops two
 * machines from sharing a short name.
 */
package com.prilevia.machinemate.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "machine_table", indices = [Index("short_name", unique = true)])
class Machine(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "machine_id")
    var id: Int? = null,
    @ColumnInfo(name = "short_name")
    var shortName: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "description")
    var description: String
): Serializable
