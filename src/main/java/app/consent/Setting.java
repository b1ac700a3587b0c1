/*
 * Label with an integer level that defaults to 1, not 0.
 */
package app.consent;

public final class Setting {
    public int level = 1;
    public String label = null;
}
