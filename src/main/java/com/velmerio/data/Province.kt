/*
 * A province with its cities, shown in a picker by name; Gson fills subCityList from the JSON key
 * children.
 */
package com.velmerio.data

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class Province(
    val code: String,
    val name: String,
    @SerializedName("children")
    val subCityList: List<City>
): IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }

}
