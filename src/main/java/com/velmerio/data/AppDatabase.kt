/*
 * Keeps one Room database per process, built on first use by getInstance, and hands out its
 * hello-record DAO, whose suspend calls must run inside a coroutine.
 */
package com.velmerio.data

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velmerio.App

/**
 * The app's Room database: the say-hello records.
 */
@Database(entities = [HelloRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract val helloRecordDao: HelloRecordDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // Checked again under the lock, so a thread that waited while another built the
            // database reuses it.
            instance ?: Room.databaseBuilder(App.appContext, AppDatabase::class.java, "friend.db")
                .build().also { instance = it }
        }
    }
}

@Dao
interface HelloRecordDao {
    /** time is the key: a record at the same millisecond replaces the older one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecord(record: HelloRecord)

    /**
     * Strict comparison: with olderThan 1000 a record at 999 goes and one at 1000 stays.
     */
    @Query("DELETE FROM hello_record_table WHERE time < :olderThan")
    suspend fun deleteRecord(olderThan: Long)

    @Query("SELECT * FROM hello_record_table")
    suspend fun getAllRecord(): List<HelloRecord>
}
