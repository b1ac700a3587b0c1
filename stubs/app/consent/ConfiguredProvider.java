// Stand-in for the UMP SDK's provider wrapped with a configuration.
package app.consent;

public final class ConfiguredProvider {
    public final ValueProvider source;
    public final ProviderConfig config;

    public ConfiguredProvider(ValueProvider source, ProviderConfig config) {
        this.source = source;
        this.config = config;
    }
}
