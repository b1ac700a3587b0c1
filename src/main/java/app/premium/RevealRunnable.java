/*
 * Whenever it runs, whatever its kind, it sets the video button and the ad-free button to VISIBLE.
 * It never hides them, so running it again changes nothing.
 */
package app.premium;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Ref;

/**
 * Reveals the ending-ad panel's two buttons, which start invisible.
 */
public final class RevealRunnable implements Runnable {
    public final Ref.ObjectRef<LinearLayout> panel;
    public final MaterialButton btnAdVideo;
    public final FloatingActionButton btnAdFree;
    public final int kind;

    public RevealRunnable(Ref.ObjectRef<LinearLayout> panel, MaterialButton btnAdVideo, FloatingActionButton btnAdFree, int kind) {
        this.panel = panel;
        this.btnAdVideo = btnAdVideo;
        this.btnAdFree = btnAdFree;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Visibility changes touch views, so this must run on the UI thread, for example when
        // posted through a Handler or View.post.
        btnAdVideo.setVisibility(View.VISIBLE);
        btnAdFree.setVisibility(View.VISIBLE);
    }
}
