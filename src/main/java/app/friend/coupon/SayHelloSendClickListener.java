/*
 * On click, sends a greeting to each user whose item is selected in the say-hello dialog. If
 * anyone was greeted it shows a centered success toast, and then it leaves the dialog either way.
 * The selection state comes from the item views held by the dialog's adapter.
 */
package app.friend.coupon;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.HelloUser;
import com.velmerio.ui.main.dialog.SayHelloDialog;
import com.cyvaza.friend.R;

import java.util.ArrayList;

import app.common.HelloSender;
import app.util.ResourceUtils;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SayHelloSendClickListener implements View.OnClickListener {

    public final SayHelloDialog dialog;

    public SayHelloSendClickListener(SayHelloDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SayHelloDialog dialog = this.dialog;
        int zero = SayHelloDialog.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Log.i("SayHelloDialog", Intrinsics.stringPlus("ensureButton: click ", Integer.valueOf(dialog.adapter.itemViews.size())));
        ArrayList list = new ArrayList();
        for (HelloUserItemView itemView : dialog.adapter.itemViews) {
            // Each item is logged, and getData throws here for any item whose data was never set,
            // even an unselected one.
            Log.i("SayHelloDialog", ToastFactory.newBuilder("say hello").append(itemView.getData().getNickname()).append(' ').append(itemView.selected).toString());
            if (itemView.selected) {
                HelloUser data = itemView.getData();
                list.add(data);
                HelloSender.sendHello(data.getUid());
                Log.i("SayHelloDialog", Intrinsics.stringPlus("say hello to: ", data));
            }
        }
        // With nobody selected the list stays empty, so no toast is shown but the dialog still
        // closes.
        if (!list.isEmpty()) {
            ToastUtils utils = ToastFactory.makeToast("搭讪成功", "msg");
            utils.setDurationIsLong(false);
            // A short, centered toast with white text at size 16 on the black toast color.
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("搭讪成功");
        }
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
