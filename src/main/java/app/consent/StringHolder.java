/*
 * Mutable box for one string, null until assigned.
 */
package app.consent;

public final class StringHolder {
    public String value = null;
}
