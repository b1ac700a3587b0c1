package app.premium;

import android.content.pm.PackageManager;

/**
 * Flags for the API 33 form of getPackageInfo: none, as the older form's 0.
 */
public final class PermissionFlags {
    private PermissionFlags() {
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
