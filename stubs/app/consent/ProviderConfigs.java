// Stand-in for the UMP SDK's provider configurations.
package app.consent;

public final class ProviderConfigs {
    public static ProviderConfig standard = new ProviderConfig();
}
