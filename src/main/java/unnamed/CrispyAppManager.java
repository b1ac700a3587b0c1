package unnamed;

/**
 * The app manager as the Kotlin code names it; the Java listeners read the same object as AdManager.
 */
public final class CrispyAppManager extends AdManager {
}
