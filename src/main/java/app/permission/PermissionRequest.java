/*
 * Wraps one PermissionUtils request for the given permissions; a callback is attached and then
 * request() starts it.
 */
package app.permission;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * A runtime permission request, through utilcode's PermissionUtils.
 */
public final class PermissionRequest {

    private final PermissionUtils request;

    public PermissionRequest(String... permissions) {
        request = PermissionUtils.permission(permissions);
    }

    public static boolean hasPermissions(String... permissions) {
        // Checks without asking the user; true only when every listed permission is granted.
        return PermissionUtils.isGranted(permissions);
    }

    public void setPermissionListener(PermissionUtils.SingleCallback callback) {
        // Attached to the same request object that request() later starts.
        request.callback(callback);
    }

    public void request() {
        request.request();
    }
}
