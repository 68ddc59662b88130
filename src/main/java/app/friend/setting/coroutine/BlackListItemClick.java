/*
 * Click handler for one row of the blacklist adapter. It captures the row's position and data when
 * it is built and passes both to the adapter's unblock when the row is tapped.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.data.BlackCustom;
import com.velmerio.ui.main.setting.BlackListPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : item 点击事件
 * </pre>
 */
public final /* synthetic */ class BlackListItemClick implements View.OnClickListener {
    /**
     * The adapter that owns the row and performs the unblock.
     */
    public final BlackListPage.BlackListAdapter owner;
    /**
     * Position at bind time. It can go stale if the list changes before the click.
     */
    public final int position;
    public final BlackCustom data;

    public BlackListItemClick(BlackListPage.BlackListAdapter owner, int position, BlackCustom data) {
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        BlackListPage.BlackListAdapter owner = this.owner;
        int position = this.position;
        BlackCustom data = this.data;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // Passes both values so the adapter can act on the user and on the row position.
        owner.unblock(position, data);

    }
}
