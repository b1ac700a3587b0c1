// Stands in for Firebase Remote Config's component under its shrunk name: here the component is its own default instance, a remoteconfig.RemoteConfig.
package K4;

import android.content.Context;

public final class n_2 extends remoteconfig.RemoteConfig {
    public n_2(Context context) {
        super(context);
    }

    public n_2 c() {
        return this;
    }
}
