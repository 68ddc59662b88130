/*
 * Paged withdrawal-record query filtered by status.
 */
package com.velmerio.data

data class TiXianRecordParam(
    val pageNo:Int ,
    val pageSize:Int ,
    val status:Int ,
) {
    companion object{
        fun createByStatus(status:Int):TiXianRecordParam{
            // Page 1 with size 999999, so one request covers up to that many records.
            return TiXianRecordParam(1,999999,status)
        }

    }
}
