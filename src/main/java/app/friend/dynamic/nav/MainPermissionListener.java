package app.friend.dynamic.nav;

import android.util.Log;

import g.q.c.Intrinsics;

import java.util.List;

/**
 * Stateless, so one shared instance serves every request. Only allGranted is logged; the three
 * lists are not used.
 */
public final class MainPermissionListener implements b.f.a.c.g_2.d_2 {

    public static final MainPermissionListener instance = new MainPermissionListener();

    @Override
    public final void a(boolean allGranted, List granted, List deniedForever, List denied) {
        boolean z = allGranted;
        Intrinsics.e(granted, "granted");
        Intrinsics.e(deniedForever, "deniedForever");
        Intrinsics.e(denied, "denied");
        Log.i("MainActivity", Intrinsics.k("requestPermission ", Boolean.valueOf(z)));
    }
}
