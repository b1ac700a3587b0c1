// Stand-in for Firebase Analytics' user-attribute parcel.
package measurement;

import app.analytics.UserProperty;
import parcel.ParcelableBase;

public final class PropertyUpdate extends ParcelableBase {
    public final UserProperty entry;

    public PropertyUpdate(UserProperty entry) {
        this.entry = entry;
    }
}
