// Stands in for Material Components' AppBarLayout: a framework LinearLayout, inflatable from layouts.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app bar always stacks its children.
        setOrientation(VERTICAL);
    }
}
