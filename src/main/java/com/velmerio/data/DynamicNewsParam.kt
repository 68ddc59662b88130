/*
 * Carries a page number, a page size defaulting to 20, and newsUid.
 */
package com.velmerio.data

data class DynamicNewsParam(
	val pageNo: Int,
	val pageSize: Int = 20,
	val newsUid: String = ""
)
