/*
 * Wraps a mutable list of group strings in one object.
 */
package com.velmerio.data

import java.util.ArrayList

data class GroupList(
    val groupList: ArrayList<String>
)
