/*
 * Click handler that opens the item menu for a feed entry: it builds DynamicItemMenuNavDirections
 * from the item's news id and uid and navigates with the fragment's NavController.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.data.DynamicNews;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicDetailClickListener implements View.OnClickListener {

        public final MainDynamicFragment owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            MainDynamicFragment owner = this.owner;
            DynamicNews item = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(item, "dynamicItem");
            // The NavController comes from the fragment binding's root view, not from the clicked
            // view, so the fragment's view and binding must still exist when the click arrives.
            View root = owner.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            NavController findNavController = ViewKt.findNavController(root);
            String newsId = item.getNewsId();
            String uid = item.getUid();
            // The third argument is passed as null; news id and uid go in unchecked, in that
            // order.
            findNavController.navigate(new DynamicItemMenuNavDirections(newsId, uid, null));
        }

       public DynamicDetailClickListener(MainDynamicFragment owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
