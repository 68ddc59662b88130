package com.velmerio.data

/**
 * 对话框显示信息
 *
 * @property message 提示语
 * @property needShow 是否显示对话框, 0表示没有对话框, 1表示有对话框
 * @property typeList 有哪些对话框信息, 1:包含优惠权对话框, 2:包含打招呼的对话框
 */
data class DialogGetMsg(
	val message: String?,
	val needShow: Int,
	val typeList: Array<Int>?,
) {
	companion object {
		const val DIALOG_TYPE_YOUHUIQUAN = 1//优惠权
		const val DIALOG_TYPE_SAYHELLO = 2//打招呼
	}

	/**
	 * needShow为1且typeList不为空时需要显示对话框
	 */
	fun needShowDialog(): Boolean {
		// needShow of 1 alone is not enough; a null or empty typeList also suppresses the dialog.
		return needShow == 1 && !typeList.isNullOrEmpty()
	}
}
