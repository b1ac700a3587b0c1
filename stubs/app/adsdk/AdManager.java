// Stand-in for the Mobile Ads SDK's remote ad-loader binder.
package app.adsdk;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdManager {
    void loadAd(Bundle request) throws RemoteException;
}
