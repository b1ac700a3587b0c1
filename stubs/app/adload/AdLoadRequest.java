// Stand-in for the Mobile Ads SDK's ad loader: the remote loader, the request converter and the context.
package app.adload;

import android.content.Context;

import app.adsdk.AdManager;
import app.adsdk.RequestConverter;

public final class AdLoadRequest {
    public final AdManager manager;
    public final RequestConverter converter = new RequestConverter();
    public final Context context;

    public AdLoadRequest(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
