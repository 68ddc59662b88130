/*
 * Base fragment that reports page visibility to Umeng analytics and offers loading and role
 * helpers. onResume starts a page and onPause ends it, both under the name from getPageName. The
 * loading helpers act only on the indicator a subclass returns from getDialog.
 */
package app.ui.base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.session.UserSession;

import com.velmerio.data.UserDetail;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseFragment extends Fragment {

    /**
     * Called twice in each lifecycle callback, as the log tag and the analytics page name. It
     * should return the same value every time so each start matches its end.
     */
    public abstract String getPageName();

    @Override
    public void onPause() {
        Log.i(getPageName(), "onPause: ");
        super.onPause();
        String pageName = getPageName();
        Log.d("UmengHelper", "onPageEnd: ");
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        Log.i(getPageName(), "onResume: ");
        super.onResume();
        String pageName = getPageName();
        Log.d("UmengHelper", "onPageStart: ");
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * Returns null by default, so startLoading and stopLoading do nothing unless a subclass
     * overrides this.
     */
    public AVLoadingIndicatorView getDialog() {
        return null;
    }

    public final void startLoading() {
        AVLoadingIndicatorView dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void stopLoading() {
        AVLoadingIndicatorView dialog = getDialog();
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Returns false until UserSession.userDetail has been loaded.
     */
    public final boolean isAnchor() {
        UserDetail detail = UserSession.userDetail;
        return detail == null ? false : detail.isAnchor();
    }

}
