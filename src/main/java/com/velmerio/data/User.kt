/*
 * Maps a user's id, phone number, password and nickname to columns of the Room table word_table.
 */
package com.velmerio.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the primary key, so no two rows can share one id.
 */
@Entity(tableName = "word_table")
data class User(
    @PrimaryKey
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "phone_no") val phoneNo: String,
    @ColumnInfo(name = "pass_word") val passWd: String,
    @ColumnInfo(name = "nick_name") val nickName: String)
