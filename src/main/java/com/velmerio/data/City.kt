/*
 * City with code, name and nested areas, usable as a picker item.
 */
package com.velmerio.data

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class City(
    val code: String,
    val name: String,
    @SerializedName("children")
    val subAreaList: List<AddressInfo>
): IPickerViewData {
    /**
     * The picker displays the city name.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
