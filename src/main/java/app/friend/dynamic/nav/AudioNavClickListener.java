/*
 * Click handler that moves navigation to the match screen with the "audio" argument, finding the
 * NavController from the tapped view.
 */
package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class AudioNavClickListener implements View.OnClickListener {

        public final MainHomeFragment fragment;

        @Override
        public final void onClick(View p0) {
            MainHomeFragment fragment = this.fragment;
            int startValue = MainHomeFragment.START_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(p0, "it");
            // findNavController walks up from the clicked view, so the view must sit inside a
            // NavHost or this throws IllegalStateException; the second argument is passed as null.
            ViewKt.findNavController(p0).navigate(new MatchNavDirections("audio",null));
        }

       public AudioNavClickListener(MainHomeFragment fragment) {
            super();
        this.fragment = fragment;
        }
    }
