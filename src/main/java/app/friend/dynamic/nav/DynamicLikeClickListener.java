package app.friend.dynamic.nav;

import android.view.View;

import app.databinding.DynamicNewsBinding;
import com.velmerio.data.DynamicNews;

import b.o.a.a.a.a.g_2;
import g.q.c.j_2;
import h.a.k0;

/**
 * Toggles the like state of one news item.
 */
public final class DynamicLikeClickListener implements View.OnClickListener {

        public final DynamicNews item;
        public final DynamicNewsBinding binding;

        public final DynamicFragment.DynamicAdapter owner;

        @Override
        public final void onClick(View p0) {
         DynamicNews item = this.item;
         DynamicNewsBinding binding = this.binding;
         DynamicFragment.DynamicAdapter owner = this.owner;
         j_2.e(item, "$item");
         j_2.e(binding, "$binding");
         j_2.e(owner, "this$0");
            // The item flips and rebinds before the request starts, so the row updates at once.
            // The request gets the new state, not the old one.
            boolean current = !item.isLikedFix();
            item.setLikedFix(current);
            binding.setNews(item);
            binding.notifyPropertyChanged(4);
            g_2.C1(owner.lifecycleScope, k0.b, 0, new LikeNewsRequest(item, current, null), 2, null);
        }

       public DynamicLikeClickListener(DynamicNews item, DynamicNewsBinding binding, DynamicFragment.DynamicAdapter owner) {
            super();
         this.item = item;
         this.binding = binding;
         this.owner = owner;
        }
    }
