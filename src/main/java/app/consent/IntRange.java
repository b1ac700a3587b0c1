/*
 * Four optional integer bounds; null means unset.
 */
package app.consent;

public final class IntRange {
    public Integer minValue = null;
    public Integer maxValue = null;
    public Integer startValue = null;
    public Integer endValue = null;
}
