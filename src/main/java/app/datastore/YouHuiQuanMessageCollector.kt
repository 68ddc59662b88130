/*
 * Collects CouponManager.couponFlow() into YouHuiQuanEmitter, suspending until that flow
 * completes.
 */
package app.datastore

class YouHuiQuanMessageCollector {

    suspend fun collect() {
        val flow = CouponManager.couponFlow()
        val emitter = YouHuiQuanEmitter()
        flow.collect(emitter)
    }
}
