// Stands in for Play services Tasks' task implementation: the concrete task every source in these stand-ins completes.
package tasks;

public final class TaskImpl extends Y2.i_2 {
}
