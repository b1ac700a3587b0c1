// Stands in for AndroidX ActivityResultCallback (the callback j.e_2.p registers).
package h;

public interface ResultListener {
    /** Gets an Instrumentation.ActivityResult from h.d_2, a Boolean (granted) from h.c_2. */
    void onActivityResult(Object result);
}
