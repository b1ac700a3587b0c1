/*
 * Debug settings, including forced EEA and non-EEA geography.
 */
package app.consent;

public enum DebugOption {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES;
}
