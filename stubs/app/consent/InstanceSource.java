// Stand-in for the UMP SDK's dependency provider.
package app.consent;

public interface InstanceSource {
    Object get();
}
