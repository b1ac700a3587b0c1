// Stand-in for Firebase Analytics' EES engine. This one has no rule program: each event passes unchanged;
// subclasses stand for engines whose rules edit or add events.
package com.google.android.gms.internal.measurement;

import app.consent.EditedEvents;

public class z_2 {
    public final EditedEvents c = new EditedEvents();

    /** Runs the rules on the event; true when they applied, with the outcome in c. */
    public boolean b(d_2 event) throws T_2 {
        c.original = event;
        c.current = new d_2(event.a, event.b, event.c);
        c.added.clear();
        return true;
    }
}
