package com.velmerio.data

import b.g.b.a

data class AddressInfo(val code: String, val name: String) : a {
    /**
     * The picker shows name; code is never returned here.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
