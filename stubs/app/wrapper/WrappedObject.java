// Stand-in for Google Play services' dynamic object wrapper interface.
package app.wrapper;

public interface WrappedObject {
}
