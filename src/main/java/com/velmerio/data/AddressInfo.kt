/*
 * Pairs a region code with a name, which the picker view displays.
 */
package com.velmerio.data

import com.contrarywind.interfaces.IPickerViewData

data class AddressInfo(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
