// Stand-in for the Mobile Ads SDK's request-to-parcel converter.
package app.adsdk;

import android.content.Context;
import android.os.Bundle;

public final class RequestConverter {
    /** The request's extras, with the requesting app's package. */
    public static Bundle convert(Context context, AdRequestData data) {
        Bundle parcel = new Bundle(data.extras);
        parcel.putString("package", context.getPackageName());
        return parcel;
    }
}
