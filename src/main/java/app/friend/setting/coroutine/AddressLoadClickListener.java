/*
 * Click handler on the personal page that starts a coroutine on the IO dispatcher in the page's
 * lifecycle scope. It hands loadAddressData three lists to fill, one each for the province, city
 * and district levels.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velmerio.data.AddressInfo;
import com.velmerio.ui.main.setting.PersonalPage;

import java.util.ArrayList;
import java.util.List;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

//开启线程加载地址信息
public final class AddressLoadClickListener implements View.OnClickListener {
    public final PersonalPage page;

    @Override
    public final void onClick(View view) {
        // New lists are made on each click, so a second click never appends to the results of an
        // earlier one.
        ArrayList<AddressInfo> provinces = new ArrayList<>();
        ArrayList<List<AddressInfo>> cities = new ArrayList<>();
        ArrayList<List<List<AddressInfo>>> districts = new ArrayList<>();
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), Dispatchers.getIO(), 0,
                (scope, continuation) -> LoadAddressDataKt.loadAddressData(provinces, (List) cities, (List) districts, page, continuation), 2, null);
    }

    public AddressLoadClickListener(PersonalPage page) {
        this.page = page;
    }
}
