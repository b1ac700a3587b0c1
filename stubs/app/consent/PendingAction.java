// Stand-in for a library job that the shared runnable performs (its library is not named by the code).
package app.consent;

public interface PendingAction {
    void perform();
}
