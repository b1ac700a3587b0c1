// Stand-in for Firebase Analytics' app-metadata parcel (app.analytics.AppRecord is the same role).
package measurement;

public class AppInfo {
    public final String packageName;
    public final String appId;

    public AppInfo(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    public String appId() {
        return appId;
    }
}
