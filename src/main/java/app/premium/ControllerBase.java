package app.premium;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import billing.ProductInfo;
import unnamed.CrispyAppManager;

/**
 * The screen controller's state and the parts every page shares: the host activity, the ad and
 * back-press flags the activity and the listeners read, and the number board.
 */
public abstract class ControllerBase implements BasePage, AdapterView.OnItemSelectedListener {
    /** Whether the user has allowed notifications; set once they are. */
    public static boolean notificationsAllowed;
    /** Load-once flag of the top banner. */
    public static boolean bannerLoaded;

    public Activity activity;
    public CrispyAppManager appManager;
    public int titleTextViewID;
    public String primaryText;
    public String secondaryText;
    public W5.d_2 random;
    public ArrayList<View> halls;
    public ArrayAdapter<String> spinnerAdapter;
    // The back press acts while the controller is set up (isInitialized, also read as plansVisible).
    public boolean isInitialized;
    public boolean isLoaded;
    public boolean compactMode;
    public boolean endingAdLoaded;
    public final ArrayList<ProductInfo> productDetailsList = new ArrayList<>();
    public remoteconfig.RemoteConfig remoteConfig;
    public boolean wasPremium;
    public boolean firstRun = true;
    public long lastBackTime;
    public int snackbarAnchorId = R.id.fab_ext;
    public String versionName;
    public String appVersionLabel;
    public e.l_2 backCallback;
    public h.ResultLauncher notificationLauncher;
    public boolean isTextSearchEnabled;

    public static void onNotificationsAllowed() {
        notificationsAllowed = true;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Controller " + this + " is not attached to an activity.");
        }
        return activity;
    }

    public boolean isDestroyed() {
        return activity == null || activity.isDestroyed();
    }

    public View requireRootView() {
        return requireActivity().getWindow().getDecorView().getRootView();
    }

    public boolean getPlansVisible() {
        return isInitialized;
    }

    public void setPlansVisible(boolean visible) {
        isInitialized = visible;
    }

    public boolean getAdsVisible() {
        return isLoaded;
    }

    public void setAdsVisible(boolean visible) {
        isLoaded = visible;
    }

    public boolean isAdFree() {
        return PremiumActivity.PremiumUtil.isPremiumUser();
    }

    /**
     * Draws six distinct numbers from 1 to 45 and shows their views on the board, hiding the rest.
     */
    public void refresh() {
        boolean[] drawn = new boolean[45];
        for (int count = 0; count < 6; ) {
            int index = random.nextInt(45);
            if (!drawn[index]) {
                drawn[index] = true;
                count++;
            }
        }
        for (int i = 0; i < halls.size(); i++) {
            View hall = halls.get(i);
            if (hall != null) {
                hall.setVisibility(drawn[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((PremiumActivity) this).spinnerIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** The lottery draw API. */
    public interface LottoApi {
        @y6.GET("common.do")
        y6.c_2<LottoResult> getLottoNumber(@y6.Query("drwNo") int round, @y6.Query("method") String method);
    }

    /** One draw as the draw API answers it; the fields carry the API's JSON names. */
    public static final class LottoResult {
        public String drwNoDate;
        public int drwtNo1;
        public int drwtNo2;
        public int drwtNo3;
        public int drwtNo4;
        public int drwtNo5;
        public int drwtNo6;
        public int bnusNo;

        public String getDrawDate() {
            return drwNoDate;
        }

        public int getNumber1() {
            return drwtNo1;
        }

        public int getNumber2() {
            return drwtNo2;
        }

        public int getNumber3() {
            return drwtNo3;
        }

        public int getNumber4() {
            return drwtNo4;
        }

        public int getNumber5() {
            return drwtNo5;
        }

        public int getNumber6() {
            return drwtNo6;
        }

        public int getBonusNumber() {
            return bnusNo;
        }
    }
}
