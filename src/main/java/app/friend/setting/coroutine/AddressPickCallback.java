/*
 * Handles a confirmed choice from a three-level address picker. The three picker indices are
 * resolved against nested lists: provinces, then the cities under a province, then the districts
 * under a city. The city-level entry is stored on the PersonalPage, and its name is pushed into
 * the page's SettingViewModel so the address label updates.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.velmerio.data.AddressInfo;
import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * <pre>
 *   desc   : 选择地址事件处理
 * </pre>
 */
public final class AddressPickCallback implements OnOptionsSelectListener {
    /**
     * Top-level entries, read with the first picker index.
     */
    public final List statusList;
    /**
     * Holds one city list per top-level entry, so it must line up index for index with statusList.
     */
    public final List cityList;
    /**
     * Holds one list per province, each holding a district list per city. All three indices must
     * exist here even though only the city is kept.
     */
    public final List districtList;
    public final PersonalPage page;

    public AddressPickCallback(List statusList, List cityList, List districtList, PersonalPage page) {
        this.statusList = statusList;
        this.cityList = cityList;
        this.districtList = districtList;
        this.page = page;
    }

    @Override
    public final void onOptionsSelect(int p1, int p2, int p3, View view) {
        // 监听地址选择结果
        AddressInfo s = (AddressInfo) statusList.get(p1);
        AddressInfo c = (AddressInfo) ((List<AddressInfo>) cityList.get(p1)).get(p2);
        // If any of the three indices has no matching entry, get throws here, before the address
        // is stored.
        AddressInfo d = (AddressInfo) ((List<AddressInfo>) ((List<List<AddressInfo>>) districtList.get(p1)).get(p2)).get(p3);
        // 记录地址信息
        PersonalPage page = this.page;
        // The second-level (city) entry is stored as the address, the one whose name is displayed
        // and later sent as the city.
        page.address = c;
        // 显示地址信息
        SettingViewModel model = page.mModel;
        // page.address has already been assigned at this point, so an unset mModel still leaves
        // the new address stored before the exception.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }
        // Only the label changes here; the stored AddressInfo is what the page uses later.
        model.addressText.setValue(c.getName());
    }
}
