package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The app's start under its host here (not one of the tests): Robolectric launches the manifest's
 * launcher activity against the backend replacement in stubs/, follows the activities it starts
 * until the screen settles, and reports the screen reached — the activity, the fragment shown and
 * a PNG of the window (target/start-screen.png). README: Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.backend();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The screen has settled when no further activity starts for 5 s.
        while (true) {
            try {
                activity = TestSupport.follow(activity, 5000);
            } catch (AssertionError settled) {
                break;
            }
        }
        Fragment fragment = TestSupport.shownFragment(activity);
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName()
                + (fragment == null ? "" : " showing " + fragment.getClass().getName())
                + "; window drawn to " + png.getAbsolutePath());
        server.stop();
    }
}
