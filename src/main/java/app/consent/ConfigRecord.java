/*
 * Mutable record of optional settings; each field starts null, so readers must treat null as
 * unset.
 */
package app.consent;

import com.google.android.gms.internal.ads.bF;

import java.util.List;
import java.util.Map;

import status.ConsentStatus;

public final class ConfigRecord {
    public String label = null;
    public String name = null;
    public Boolean enabled = null;

    public Map extras = null;
    public List items = null;

    public bF handler = null;
    public ImpressionTracker tracker = null;
    public StringHolder holder = null;

    public ConsentStatus consentStatus = null;
}
