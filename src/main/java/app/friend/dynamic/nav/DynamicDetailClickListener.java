package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.velmerio.data.DynamicNews;

import g.q.c.j_2;

/**
 * Opens the item menu for one news entry, passing its news id and author uid.
 */
public final class DynamicDetailClickListener implements View.OnClickListener {

        public final DynamicFragment owner;

        public final DynamicNews item;

        @Override
        public final void onClick(View p0) {
            DynamicFragment owner = this.owner;
            DynamicNews item = this.item;
            j_2.e(owner, "this$0");
            j_2.e(item, "$item");
            j_2.e(item, "dynamicItem");
            View root = owner.getBinding().getRoot();
            j_2.d(root, "mBinding.root");
            // The controller comes from the fragment's root view, not from the clicked view.
            NavController findNavController = ViewKt.findNavController(root);
            String newsId = item.getNewsId();
            String uid = item.getUid();
            findNavController.navigate(new DynamicItemMenuNavDirections(newsId, uid, null));
        }

       public DynamicDetailClickListener(DynamicFragment owner, DynamicNews item) {
            super();
        this.owner = owner;
        this.item = item;
        }
    }
