/*
 * Click handler for batch greeting with a 20-minute cooldown: it reads the last batch time from
 * the "info" preferences and either shows a toast with the minutes left or opens
 * SayHelloToAllDialog, whose confirm action is a SayHelloListClickListener for the same fragment.
 */
package app.friend.dynamic.nav;

import android.view.Gravity;
import android.view.View;

import app.util.ResourceUtils;
import app.common.util.prefs.FriendInfoConstants;
import app.friend.coupon.SayHelloToAllDialog;
import app.util.ToastFactory;
import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class SayHelloBatchClickListener implements View.OnClickListener {

        public final MainHomeFragment fragment;

        @Override
        public final void onClick(View p0) {
            MainHomeFragment fragment = this.fragment;
            int startValue = MainHomeFragment.START_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            long currentTimeMillis = System.currentTimeMillis();
            long timeInSp = FriendInfoConstants.getInstance("info").sp.getLong("sayHelloTime", 0L);
            // Elapsed whole minutes, truncated: a stored 10:00:00 with now at 10:07:30 gives 7, so
            // the toast says 13 minutes remain; with no stored time the default 0 makes the gap
            // huge and the dialog opens.
            long j = (currentTimeMillis - timeInSp) / ((long) 60000);
            if (j < 20) {
                String message = ToastFactory.newBuilder("还有").append(20 - j).append("分钟才可以再次批量打招呼").toString();
                ToastUtils utils = ToastFactory.makeToast(message, "msg");
                utils.setDurationIsLong(false);
                utils.setGravity(Gravity.CENTER, 0, 0);
                utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                utils.setTextColor(ResourceUtils.getColor(R.color.white));
                utils.setTextSize(16);
                utils.show(message);
                return;
            }
            SayHelloToAllDialog dialog = new SayHelloToAllDialog();
            SayHelloListClickListener listener = new SayHelloListClickListener(fragment);
            // The confirm listener is set before show, so a confirm tap always has a handler; the
            // dialog is added through the parent fragment manager under the tag HelloDialog2.
            Intrinsics.checkNotNullParameter(listener, "ensureListener");
            dialog.confirmListener = listener;
            dialog.show(fragment.getParentFragmentManager(), "HelloDialog2");

        }

       public SayHelloBatchClickListener(MainHomeFragment fragment) {
            super();
        this.fragment = fragment;
        }
    }
