/*
 * Paged trade-record query whose type comes from a tab index; pageNo is var, so it can advance on
 * the same object.
 */
package com.velmerio.data

data class TradeRecordParam(
    var pageNo:Int ,
    val pageSize: Int ,
    val recordType:Int,
) {
    companion object {
        const val RECORD_TYPE_PAY =1
        const val RECORD_TYPE_USE =2
        const val RECORD_TYPE_INCOME =3


        /**
         * Page size is fixed at 30, so get(1) gives (1, 30, 2).
         */
        fun get(tab:Int,pageNo:Int=1):TradeRecordParam{
            return TradeRecordParam(
                pageNo, 30, tabToType(tab)
            )
        }
        private fun tabToType(tab: Int):Int{
            // Tabs outside 0..2 throw.
            when(tab){
                0 ->return RECORD_TYPE_PAY
                1 ->return RECORD_TYPE_USE
                2 ->return RECORD_TYPE_INCOME
                else -> throw RuntimeException("do not has this tab")
            }
        }
    }
}
