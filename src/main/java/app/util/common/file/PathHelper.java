package app.util.common.file;

import java.io.File;

import com.velmerio.App;

/**
 * Where the app keeps its own files.
 */
public final class PathHelper {

    private PathHelper() {
    }

    /** The app's external files directory, or its internal one when there is no external storage. */
    public static File baseDir() {
        File dir = App.appContext.getExternalFilesDir(null);
        return dir != null ? dir : App.appContext.getFilesDir();
    }
}
