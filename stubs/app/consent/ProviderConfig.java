// Stand-in for the UMP SDK's provider configuration.
package app.consent;

public final class ProviderConfig {
}
