package com.solnerix.travel.japan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: launches the app in its host (Robolectric) through the manifest and App, lets the map
 * arrive, saves a screenshot to target/start.png and prints what the screen shows. Run it with the
 * README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        JapanActivity activity = Robolectric.buildActivity(JapanActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("title: " + activity.getTitle());
        System.out.println("toolbar: " + ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (String frame : new String[]{"main_frame", "plan_frame", "extra_frame"}) {
            int id = activity.getResources().getIdentifier(frame, "id", activity.getPackageName());
            System.out.println(frame + ": " + (activity.findViewById(id).getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
        O2.MapDelegate map = activity.getGoogleMap().a;
        for (Q2.MarkerDelegate marker : map.markers) {
            System.out.println("marker " + marker.id + ": " + marker.title + " at " + marker.position.latitude + ", " + marker.position.longitude);
        }
        System.out.println("camera: " + map.target.latitude + ", " + map.target.longitude);
        System.out.println("screenshot: target/start.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
