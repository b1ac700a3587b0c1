// Stands in for AndroidX AppCompatActivity (shrunk name j.e_2): activity-result registry, back dispatcher, fragment lookup.
package j;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.ArrayList;

public class e_2 extends Activity {
    // A launcher's request code is its index here, so answers find their callback.
    private final ArrayList<h.ResultLauncher> launchers = new ArrayList<>();
    private final e.BackDispatcher backDispatcher = new e.BackDispatcher();

    /** Registers an activity-result callback (callback first, contract second, as the callers write it). */
    public final h.ResultLauncher p(h.ResultListener callback, h.ResultContract contract) {
        h.ResultLauncher launcher = new h.ResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final e.BackDispatcher a() {
        return backDispatcher;
    }

    public final FragmentFinder q() {
        return new FragmentFinder(getFragmentManager());
    }

    // AppCompat's form carries no nullability annotation, so Kotlin callers get a platform type.
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).callback.onActivityResult(new Instrumentation.ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            // An empty answer means the request was cancelled: not granted.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            launchers.get(requestCode).callback.onActivityResult(granted);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.handle()) {
            super.onBackPressed();
        }
    }
}
