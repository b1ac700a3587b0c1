// Stands in for Play services Tasks' Task under its shrunk name: tasks.Task holds the members.
package Y2;

public abstract class i_2 extends tasks.Task {
}
