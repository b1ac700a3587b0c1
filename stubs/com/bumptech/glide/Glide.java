// Stands in for the Glide image loader (Glide.with, RequestManager.load, RequestBuilder.into in one class).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class Glide {
    private int resourceId;

    /** A load that finishes at once has no lifecycle to follow, so the context is not kept. */
    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    // The framework decodes the image file behind the id (drawable or raw).
    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
