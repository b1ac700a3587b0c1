// Stands in for Firebase Remote Config's metadata client (the type of the fetch handler's field g): settings kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class MetadataClient {
    public final SharedPreferences a;

    MetadataClient(Context context) {
        a = context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE);
    }
}
