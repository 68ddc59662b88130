/*
 * Click listener with no fields, so the single INSTANCE can be shared by every view; each click
 * passes the clicked view to ToastFactory.navigateBack.
 */
package app.dynamic;

import android.view.View;

import com.velmerio.ui.main.publish.DynamicPublishPage;

import app.util.ToastFactory;

// 无状态的点击监听，共用一个实例
public final class EmptyClickListener implements View.OnClickListener {
   public static final EmptyClickListener INSTANCE = new EmptyClickListener();

   @Override
   public final void onClick(View view) {
      final int defaultIndex = DynamicPublishPage.DEFAULT_INDEX;
      ToastFactory.navigateBack(view, "it", view);
   }

}
