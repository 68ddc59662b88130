/*
 * Reacts to an avatar pick in the header list by updating the page's header selection and moving
 * the pager to the same position.
 */
package app.friend.ui.main.recom.widget;

import app.friend.recommend.SelectableAvatarView;
import com.velmerio.ui.main.recom.RecommendPage;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectHandler
        implements ItemSelectListener {

    public final RecommendPage page;

    public ItemSelectHandler(RecommendPage page) {
        this.page = page;
    }


    @Override
    public void onItemSelected(SelectableAvatarView view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecommendPage page = this.page;
        // Picking the already selected index does nothing; passing false turns off smooth
        // scrolling, so the pager jumps straight to the page.
        if (page.selectedIndex != position) {
            RecommendPage.selectHeader(page, view, position);
            this.page.getBinding().viewPager.setCurrentItem(position, false);


        }
    }
}
