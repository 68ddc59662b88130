/*
 * Builds a cold flow that runs IntimacyFlowFetcher for one uid and collects it into
 * IntimacyLiveDataEmitter, so a fetched IntimacyInfo is posted to the LiveData in liveDataRef.
 */
package app.datastore

import androidx.lifecycle.MutableLiveData
import com.velmerio.data.IntimacyInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow

class IntimacyByUidFetcher(
    private val uid: String,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<IntimacyInfo>>
) {

    suspend fun fetch() {
        flow<IntimacyInfo> {
            val flowFetcher = IntimacyFlowFetcher(uid)
            val flowCollector = this
            flowFetcher.fetch(flowCollector)
        }.collect(IntimacyLiveDataEmitter(liveDataRef))
    }
}
