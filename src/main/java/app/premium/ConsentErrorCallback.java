package app.premium;

/**
 * Failure listener of the consent information update; the consent stand-in never fails, so it is
 * never told anything.
 */
public final class ConsentErrorCallback {
    public final int kind;

    public ConsentErrorCallback(int kind) {
        this.kind = kind;
    }
}
