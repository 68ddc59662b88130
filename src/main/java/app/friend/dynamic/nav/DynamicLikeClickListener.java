/*
 * Like toggle for a feed item: it flips the item's liked flag, rebinds the row at once so the UI
 * changes before the server answers, then sends the new state in a background coroutine on the IO
 * dispatcher.
 */
package app.friend.dynamic.nav;

import android.view.View;

import app.databinding.DynamicNewsBinding;
import com.velmerio.data.DynamicNews;

import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DynamicLikeClickListener implements View.OnClickListener {

        public final DynamicNews item;
        public final DynamicNewsBinding binding;

        public final MainDynamicFragment.DynamicAdapter owner;

        @Override
        public final void onClick(View p0) {
         DynamicNews item = this.item;
         DynamicNewsBinding binding = this.binding;
         MainDynamicFragment.DynamicAdapter owner = this.owner;
         Intrinsics.checkNotNullParameter(item, "$item");
         Intrinsics.checkNotNullParameter(binding, "$binding");
         Intrinsics.checkNotNullParameter(owner, "this$0");
            // current is the new state, for example a liked item (true) gives false, and this one
            // value goes to both the item and the request.
            boolean current = !item.isLikedFix();
            item.setLikedFix(current);
            binding.setNews(item);
            // After the news object is set again, notifyPropertyChanged(4) refreshes the binding
            // expressions tied to that generated property id.
            binding.notifyPropertyChanged(4);
            // The request runs in the adapter's lifecycleScope, so it is cancelled along with that
            // lifecycle.
            CoroutineUtils.launch(owner.lifecycleScope, Dispatchers.getIO(), 0, new LikeNewsRequest(item, current, null), 2, null);
        }

       public DynamicLikeClickListener(DynamicNews item, DynamicNewsBinding binding, MainDynamicFragment.DynamicAdapter owner) {
            super();
         this.item = item;
         this.binding = binding;
         this.owner = owner;
        }
    }
