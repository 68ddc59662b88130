package com.velmerio.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 打招呼记录
 */
@Entity(tableName = "hello_record_table")
data class HelloRecord(
    @PrimaryKey
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "user_id")
    val userId: String,
)
