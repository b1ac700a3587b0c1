/*
 * Matches the tapped marker's id against the activity's places and, on the first match, sends a
 * geo URI view intent. A marker with no matching place does nothing.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.solnerix.travel.japan.JapanActivity;

/**
 * Starts navigation to the tapped place: a map intent for its position, labelled with the title
 * the toolbar shows.
 */
public final class NaviClickListener implements View.OnClickListener {
    public final JapanActivity activity;
    public final MaterialToolbar toolbar;
    public final Q2.b_2 marker;

    public NaviClickListener(JapanActivity activity, MaterialToolbar toolbar, Q2.b_2 marker) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        String markerId = marker.a.k();
        for (JapanActivity.Place place : activity.getPlaces()) {
            if (place.getMarkerId().equals(markerId)) {
                String position = place.getLatitude() + "," + place.getLongitude();
                // The coordinates are repeated in the query so the label in parentheses attaches
                // to that point, e.g. geo:35.6,139.7?q=35.6,139.7(Tower). The title is URI-encoded
                // so spaces or parentheses in it cannot break the query.
                Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(String.valueOf(toolbar.getTitle())) + ")");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
        }
    }
}
