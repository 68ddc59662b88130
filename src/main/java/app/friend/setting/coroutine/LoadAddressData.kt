/*
 * Reads a JSON asset of provinces, turns it into three parallel lists (provinces, cities per
 * province, areas per city) and then shows a three-level options picker over them on the main
 * thread. The lists are filled in step, so index i of provinceList, cities and areas all refer to
 * the same province, and index j of cities[i] matches areas[i][j]. The picker and
 * AddressPickCallback receive these same list objects. Items are appended rather than replaced, so
 * calling this twice with the same lists adds each entry again.
 */
package app.friend.setting.coroutine

import android.util.Log
import app.util.ResourceUtils
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.velmerio.data.AddressInfo
import com.velmerio.data.Province
import com.velmerio.ui.main.setting.PersonalPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun loadAddressData(provinceList: MutableList<AddressInfo>, cities: MutableList<MutableList<AddressInfo>>, areas: MutableList<MutableList<MutableList<AddressInfo>>>, page: PersonalPage) {
    // An IOException thrown while opening the asset goes to the outer catch and gives an empty
    // string.
    val jsonString = try {
        val stream = ResourceUtils.getApp().assets.open("pca-code.json")
        // A failed read yields no bytes; a failed close is only reported
        val bytes = try {
            stream.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (bytes == null) "" else String(bytes)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
    Log.i("PersonalPage", "get data from assets len ${jsonString.length}")
    // The ProvinceListType token passes the generic List<Province> type to Gson, so the elements
    // are parsed as Province.
    val data = Gson().fromJson<List<Province>>(jsonString, ProvinceListType().type)
    Log.i("PersonalPage", "get data from gson len ${data.size}")
    for (province in data) {
        val subCities = mutableListOf<AddressInfo>()
        val subAreas = mutableListOf<MutableList<AddressInfo>>()
        // For a province with two cities, subCities gets 2 entries and subAreas gets 2 lists, one
        // per city, which keeps the index pairing.
        for (key2Value in province.subCityList) {
            subCities.add(AddressInfo(key2Value.code, key2Value.name))
            val subSubAreas = mutableListOf<AddressInfo>()
            for (code in key2Value.subAreaList) {
                subSubAreas.add(code)
            }
            subAreas.add(subSubAreas)
        }
        provinceList.add(AddressInfo(province.code, province.name))
        cities.add(subCities)
        areas.add(subAreas)
    }
    // The picker is built and shown on the main thread because it works with views.
    withContext(Dispatchers.Main) {
        val context = page.context
        val options = PickerOptions(1)
        options.context = context
        options.optionsSelectListener = AddressPickCallback(provinceList, cities, areas, page)
        options.textContentTitle = "城市选择"
        val pickerView = OptionsPickerView<AddressInfo>(options)
        pickerView.setPicker(provinceList, cities, areas)
        pickerView.show()
    }
}
