package app.premium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Ref;

/**
 * The inline ending banner's listener: either way the holder's fixed size is released and the
 * progress indicator hidden; an ad that failed also leaves the holder.
 */
public final class EndingAdProgressListener extends R1.c_2 {
    public final PremiumActivity owner;
    public final Ref.ObjectRef holder;
    public final CircularProgressIndicator indicator;

    public EndingAdProgressListener(PremiumActivity owner, Ref.ObjectRef holder, CircularProgressIndicator indicator) {
        this.owner = owner;
        this.holder = holder;
        this.indicator = indicator;
    }

    @Override
    public void e() {
        release();
    }

    @Override
    public void c(R1.j_2 error) {
        release();
        ((LinearLayout) holder.element).removeView(owner.inlineAdView);
    }

    private void release() {
        ViewGroup.LayoutParams params = ((View) holder.element).getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        indicator.setVisibility(View.GONE);
    }
}
