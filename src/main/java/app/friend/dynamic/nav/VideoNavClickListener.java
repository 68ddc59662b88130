/*
 * Click handler that navigates from the home screen to the match destination with the "video"
 * argument.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class VideoNavClickListener implements View.OnClickListener {

    public final MainHomeFragment fragment;

    public VideoNavClickListener(MainHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainHomeFragment fragment = this.fragment;
        // The fragment is only checked for null. Navigation uses the NavController found from the
        // clicked view.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The second MatchNavDirections argument is passed as null.
        ViewKt.findNavController(view).navigate(new MatchNavDirections("video", null));
    }
}
