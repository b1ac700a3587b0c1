// Stand-in for Firebase Analytics' EES edit state: the event as given, as edited, and the events EES added.
package app.consent;

import com.google.android.gms.internal.measurement.d_2;

import java.util.ArrayList;

public final class EditedEvents {
    public d_2 original;
    public d_2 current;
    public final ArrayList<d_2> added = new ArrayList<>();
}
