// Stand-in for the UMP SDK's task runner (not the Tasks executor app.executors.TaskRunner).
package app.consent;

public interface TaskRunner {
}
