// Stand-in for the UMP SDK's background executor.
package app.consent;

public final class WorkerExecutor {
}
