/*
 * Prunes HelloRecord rows with a cutoff of now minus 86,400,000 ms (24 × 3,600 × 1,000), then
 * returns every remaining record.
 */
package app.store

import com.velmerio.data.AppDatabase
import com.velmerio.data.HelloRecord

internal object DbHelper {
    suspend fun getUidsByHelloIn24h(): List<HelloRecord> {
        val dao = AppDatabase.getInstance().helloRecordDao
        // delete before 24 hours
        dao.deleteRecord(System.currentTimeMillis() - 24 * 3600 * 1000)
        return dao.getAllRecord()
    }
}
