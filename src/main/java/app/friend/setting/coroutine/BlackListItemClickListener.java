/*
 * Unblocks one black-list entry when its row is clicked. It passes the position and entry captured
 * when the listener was built to the owning adapter's unblock method.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.data.BlackCustom;
import com.velmerio.ui.main.setting.BlackListPage;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListItemClickListener implements View.OnClickListener {

    public final BlackCustom data;

    public final int position;

    public final BlackListPage.BlackListAdapter owner;

    /**
     * The values come from one bound row and are final, so they are not refreshed if the list
     * shifts later.
     */
    public BlackListItemClickListener(BlackListPage.BlackListAdapter owner, int position, BlackCustom data) {
        this.owner = owner;
        this.position = position;
        this.data = data;
    }



    @Override
    public final void onClick(View view) {
        BlackListPage.BlackListAdapter adapter = this.owner;
        int position = this.position;
        BlackCustom data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");

        adapter.unblock(position, data);
    }
}
