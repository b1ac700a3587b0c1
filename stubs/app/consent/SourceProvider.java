// Stand-in for the UMP SDK's provider that a delegate wraps.
package app.consent;

public interface SourceProvider extends ValueProvider {
}
