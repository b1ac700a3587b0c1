// Stand-in for the UMP SDK's value provider.
package app.consent;

public interface ValueProvider extends InstanceSource {
}
