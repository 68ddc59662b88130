package app.friend.dynamic.nav;

import android.view.View;

import androidx.navigation.ViewKt;

import g.q.c.Intrinsics;

public final class VideoNavClickListener implements View.OnClickListener {

    public final MainHomeFragment fragment;

    public VideoNavClickListener(MainHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainHomeFragment fragment = this.fragment;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.d(view, "it");
        // The clicked view must sit inside a NavHost. Otherwise findNavController throws
        // IllegalStateException.
        ViewKt.findNavController(view).navigate(new MatchNavDirections("video", null));
    }
}
