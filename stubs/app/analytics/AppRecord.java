// Stand-in for Firebase Analytics' app metadata under its other name (measurement.AppInfo).
package app.analytics;

import measurement.AppInfo;

public final class AppRecord extends AppInfo {
    public AppRecord(String packageName, String appId) {
        super(packageName, appId);
    }
}
