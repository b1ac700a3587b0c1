// Stands in for Firebase A/B Testing's component registrar; a builds the ABT component.
package com.google.firebase.abt.component;

import android.content.Context;

import components.ComponentContainer;

public final class AbtRegistrar {
    /** The A/B Testing component, built on the app context. */
    public static final class AbtComponent {
        public final Context context;

        AbtComponent(Context context) {
            this.context = context;
        }
    }

    public static Object a(ComponentContainer container) {
        return new AbtComponent((Context) container.get(Context.class));
    }
}
