/*
 * LiveData observer for the personal page that receives a nickname string. A non-empty value is
 * copied into SettingViewModel.nickname and the page's nickname field. The page's nickname
 * LiveData is then reset to an empty string.
 */
package app.friend.setting.coroutine;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalPageResultObserver implements Observer {
    public final PersonalPage page;

    public PersonalPageResultObserver(PersonalPage page2) {
        this.page = page2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        PersonalPage it2 = this.page;
        String it = (String) o;
        int i = PersonalPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(it2, "this$0");
        // Null and empty values are ignored, so the "" written below does nothing if it is
        // delivered back to this observer.
        if (!(it == null || it.length() == 0)) {
            Log.i("PersonalPage", Intrinsics.stringPlus("get result ", it));
            SettingViewModel settingViewModel = it2.mModel;
            // Receiving a value before mModel is assigned throws
            // UninitializedPropertyAccessException.
            if (settingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModel");
                throw null;
            }
            settingViewModel.nickname.setValue(it);
            it2.nickname = it;
            MutableLiveData<String> mutableLiveData = it2.getNickNameLiveData();
            // Throws if the page has no nickname LiveData, after the model and the field have
            // already been updated.
            Intrinsics.checkNotNull(mutableLiveData);
            mutableLiveData.setValue("");
        }
    }
}
