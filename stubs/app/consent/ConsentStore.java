// Stand-in for the UMP SDK's consent storage.
package app.consent;

public final class ConsentStore {
}
