/*
 * Posts each emitted IntimacyInfo to the LiveData held in the shared reference; postValue allows
 * this from background threads.
 */
package app.datastore

import androidx.lifecycle.MutableLiveData
import com.velmerio.data.IntimacyInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IntimacyLiveDataEmitter(
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<IntimacyInfo>>
) : FlowCollector<IntimacyInfo> {

    override suspend fun emit(value: IntimacyInfo) {
        liveDataRef.element.postValue(value)
    }
}
