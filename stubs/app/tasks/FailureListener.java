// Stand-in for Play services Tasks' failure listener.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
