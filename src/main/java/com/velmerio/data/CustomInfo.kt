/*
 * Holds one user's profile fields and derives certification state and age text from them.
 */
package com.velmerio.data

/**
 * 个人信息
 */
data class CustomInfo constructor(
	val uid: String,
	val phone: String?,
	val nickname: String,
	val sign: String?,
	val career: String,
	val height: Int?,
	val education: String?,
	val sex: Int,
	val role: Int?,
	val showId: String?,
	val relationshipStatus: String?,
	val age: Int?,
	val headImg: String?,
	val cityCode: Int,
	val cityName: String?,
	val realAuthStatus: Int,
	val identityAuthStatus: Int?,
) {
	fun isRealCertification(): Boolean {
		// Only 1 counts as certified.
		return realAuthStatus == 1
	}

	fun getAgeText(): String {
		// A null age gives "0岁", the same text as an age of zero.
		if (age == null) return "0岁"
		return "${age}岁"
	}

	fun getCareerStr(): String {
		return career
	}
}
