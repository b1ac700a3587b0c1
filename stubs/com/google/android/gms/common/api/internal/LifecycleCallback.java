// Stand-in for Google Play services base's lifecycle callback; subclasses override the hooks.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    /** Created, with the state saved under this callback's key. */
    public void c(Bundle savedState) {
    }

    /** Started. */
    public void f() {
    }

    /** Resumed. */
    public void d() {
    }

    /** Stopped. */
    public void g() {
    }
}
