/*
 * Opens the report screen for the menu page's item: onClick builds a Bundle with type 1 and the
 * page's newsId under respondent, then navigates along R.id.action_to_ju_bao.
 */
package app.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.velmerio.ui.main.publish.DynamicItemMenuPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

// 点击举报
public final class ReportClickListener implements View.OnClickListener {
    public final DynamicItemMenuPage page;

    @Override
    public final void onClick(View view) {
        DynamicItemMenuPage page = this.page;
        int id = DynamicItemMenuPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        String newsId = page.newsId;
        // An unset newsId raises UninitializedPropertyAccessException, so the report screen is
        // never opened without a respondent.
        if(newsId == null){
            Intrinsics.throwUninitializedPropertyAccessException("newsId");
            throw null;
        }
        bundle.putString("respondent", newsId);

        NavHostFragment.findNavController(page).navigate(R.id.action_to_ju_bao, bundle);
    }

    public ReportClickListener(DynamicItemMenuPage page) {
        this.page = page;
    }
}
