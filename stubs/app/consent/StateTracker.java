// Stand-in for the UMP SDK's consent state tracker.
package app.consent;

public interface StateTracker {
}
