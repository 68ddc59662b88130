package app.friend.setting.coroutine;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalResultObserver implements Observer {
    public final PersonalPage page;

    @Override
    public final void onChanged(Object obj) {
        String result = (String) obj;
        // The empty string written back below reaches this same observer and is skipped here,
        // which ends the cycle.
        if (result.length() > 0) {
            Log.i("PersonalPage", "get result " + result);
            page.mModel.signature.setValue(result);
            // hasSign is set after the signature, so anything reacting to it finds the text
            // already stored.
            page.mModel.hasSign.setValue(Boolean.TRUE);
            page.sign = result;
            MutableLiveData<String> resultData = page.getSignLiveData();
            Intrinsics.checkNotNull(resultData);
            // Clear the value so the same result is not handled twice
            resultData.setValue("");
        }
    }

    public PersonalResultObserver(PersonalPage page) {
        this.page = page;
    }
}
