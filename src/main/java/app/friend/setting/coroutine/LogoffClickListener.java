/*
 * Starts account logoff on click by launching a LogoffCoroutine for the page on the IO dispatcher
 * in GlobalScope.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import app.base.core.support.util.coroutine.CoroutineUtils;
import com.velmerio.ui.main.setting.AccountUnsubscribePage;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LogoffClickListener implements View.OnClickListener {


    public final AccountUnsubscribePage page;

    public LogoffClickListener(AccountUnsubscribePage page) {
        this.page = page;
    }


    @Override
    public final void onClick(View view) {
        AccountUnsubscribePage page = this.page;
        Log.i("AccountUnsubscribePage", "logoff onclick");
        // GlobalScope is not tied to the page's lifecycle, so the blocking request keeps running
        // if the page goes away.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new LogoffCoroutine(page, null), 2, null);
    }
}
