/*
 * Persists a single HelloRecord by handing it to the DAO's addRecord.
 */
package app.store

import com.velmerio.data.AppDatabase
import com.velmerio.data.HelloRecord

internal suspend fun updateRecordCoroutine(record: HelloRecord) {
    AppDatabase.getInstance().helloRecordDao.addRecord(record)
}
