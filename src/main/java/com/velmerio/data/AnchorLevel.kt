/*
 * Wraps an anchor rank; the constants name the rank values 0 to 2.
 */
package com.velmerio.data

data class AnchorLevel(val anchorRank: Int) {

    companion object {
        const val LEVEL_100 = 2
        const val LEVEL_REGULAR = 1
        const val LEVEL_NEW = 0
    }
}
