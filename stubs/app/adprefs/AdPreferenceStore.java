// Stand-in for the Mobile Ads SDK's shared-preferences manager: the values loaded from the "admob" file.
package app.adprefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Gj;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Unlike the SDK's store, nothing here reads the "admob" preferences file: every field keeps its
 * default until a caller sets it, and notifyLoaded only releases readers waiting on loaded.
 */
public final class AdPreferenceStore {
    public final Object lock = new Object();
    /** Readers wait on it until the load is done. */
    public final CountDownLatch loaded = new CountDownLatch(1);
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps = true;
    public boolean contentUrlOptedOut = true;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut = true;
    public String contentVerticalHashes;
    public int versionCode = -1;
    public Gj appSettings = new Gj("", 0);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout;
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String inspectorUiStorage = "{}";
    public String gdprApplies;
    public String purposeConsents;
    public String tcString;
    public int hasConsentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public void notifyLoaded() {
        loaded.countDown();
    }
}
