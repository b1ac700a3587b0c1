// Stands in for Google Mobile Ads' OnUserEarnedRewardListener.
package R1;

import com.google.android.gms.internal.ads.Bp;

public interface m_2 {
    void j(Bp reward);
}
