// Stand-in for the UMP SDK's consent configuration.
package app.consent;

public final class ConsentConfig {
}
