/*
 * Runs a subscription screen that shows plan offers and manages banner ads around them. setUp
 * reads the stored premium flags first. For non-premium users on cellular or Wi-Fi it then
 * requests consent info, creates the top banner and lays out the ad containers; otherwise it hides
 * all ads. It also wires the buttons and spinner, fills halls, and starts billing. Layout changes
 * from setUp, disableAds, setCompactMode and the ad listeners all run through updateAds, which
 * picks between a suppressed, a regular and a compact arrangement. initBilling connects one
 * billing client kept in the companion object, then queries subscription history and product
 * details. The companion's flags are shared by every instance, so isPremiumUser reflects whatever
 * was last loaded from preferences or set by acknowledgePurchase.
 */
package app.premium

import ads.BannerAdView
import ads.BannerSize
import adsinit.AdsInitializer
import unnamed.CrispyAppManager
import billing.AcknowledgeListener
import billing.ProductInfo
import consent.ConsentState
import interstitial.InterstitialAdUnit
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * appManager, compactMode, halls, random, billing and title fields are used without being declared
 * here, so they come from ControllerBase.
 */
class PremiumActivity : ControllerBase() {
    /**
     * Holds the layout through a Ref.ObjectRef, so each callback acts on whatever LinearLayout the
     * ref holds at the time it fires. e() lets the holder size to its content and reruns
     * updateAds; c() detaches bottomAdView from the holder.
     */
    class AdLayoutListener(@JvmField val owner: PremiumActivity, @JvmField val holder: Ref.ObjectRef<LinearLayout>) : R1.c_2() {
        override fun e() {
            holder.element.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            owner.updateAds()
        }

        override fun c(error: R1.j_2) {
            // Only the view is removed: bottomAdView keeps its reference, so updateAds will not
            // build a new bottom banner, because that branch requires bottomAdView to be null.
            holder.element.removeView(owner.bottomAdView)
        }
    }

    /**
     * Both callbacks do the same work: they drop the fixed pixel size that updateAds gave the
     * holder and hide the spinner, whichever way the load ends.
     */
    class InlineAdListener(
        @JvmField val holder: Ref.ObjectRef<LinearLayout>,
        @JvmField val progressIndicator: CircularProgressIndicator
    ) : R1.c_2() {
        override fun c(error: R1.j_2) {
            holder.element.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.element.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            progressIndicator.visibility = View.GONE
        }

        override fun e() {
            holder.element.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.element.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            progressIndicator.visibility = View.GONE
        }
    }

    init {
        // -1 marks the title view as unset until setUp assigns a real id.
        titleTextViewID = -1
        primaryText = ""
        secondaryText = ""
        // Seeded xorwow generator
        val nanoTime = System.nanoTime()
        // The 64-bit nanoTime is split into its low and high 32-bit halves. For nanoTime
        // 0x0000000100000002 that gives seed1 = 2, seed2 = 1, seed3 = ~2 = -3, and G = (2 shl 10)
        // xor (1 ushr 4) = 2048 xor 0 = 2048.
        val seed1 = nanoTime.toInt()
        val seed2 = (nanoTime shr 32).toInt()
        val seed3 = seed1.inv()
        val seededRandom = W5.d_2()
        seededRandom.B = seed1
        seededRandom.C = seed2
        seededRandom.D = 0
        seededRandom.E = 0
        seededRandom.F = seed3
        seededRandom.G = (seed1 shl 10) xor (seed2 ushr 4)
        if ((seed2 or seed1 or seed3) == 0) {
            throw IllegalArgumentException("Initial state must have at least one non-zero element.")
        }
        // a() is called 64 times before the generator is published to random.
        for (i in 0 until 64) {
            seededRandom.a()
        }
        random = seededRandom
        halls = ArrayList()
    }

    @JvmField var loaded: Boolean = false
    @JvmField var inlineReady: Boolean = false
    @JvmField var topAdView: BannerAdView? = null
    @JvmField var bottomAdView: BannerAdView? = null
    @JvmField var inlineAdView: BannerAdView? = null
    @JvmField var fullScreenAd: InterstitialAdUnit? = null
    /**
     * When true, updateAds hides every ad container and returns before the compact and regular
     * branches.
     */
    @JvmField var adsSuppressed: Boolean = false
    @JvmField var pendingRefresh: Boolean = false
    /**
     * Written only as a side effect of reading adSize. updateAds compares it with compactMode to
     * decide whether the inline banner must be rebuilt.
     */
    @JvmField var isLargeBanner: Boolean = false
    lateinit var consentInformation: ConsentState
    @JvmField var hasConsent = false
    @JvmField var spinnerIndex = 0
    @JvmField var purchaseChecked = false
    @JvmField val purchaseUpdateListeners = ArrayList<ProductInfo?>()
    /**
     * These are two distinct instances bound to this activity: the first is handed to the billing
     * client for purchase updates, the second to the subscription history query.
     */
    @JvmField val purchaseListener = PurchaseUpdateListener(this)
    @JvmField val purchaseHistoryListener = PurchaseUpdateListener(this)
    @JvmField var firstLoad = true
    /**
     * Filled by acknowledgePurchase once a non-pending purchase arrives.
     */
    @JvmField var purchasePackageName: String? = ""
    @JvmField var purchaseToken: String? = ""
    /**
     * getAndSet lets AdsInitializer.initialize run at most once per instance, even when setUp runs
     * again.
     */
    @JvmField val consentFormShown = AtomicBoolean(false)
    @JvmField val stateHolder = StateHolder()
    @JvmField var headline: String = ""
    @JvmField var subscribeMessage: String = ""

    /**
     * Must run after the layout is attached, since every step looks up views through
     * requireActivity(). The order matters: premium flags are loaded before anything checks
     * isPremiumUser.
     */
    fun setUp(appManager: CrispyAppManager) {
        this.appManager = appManager
        // Flags are stored as ints, and any non-zero value means true. A missing key reads as 0,
        // which gives false.
        requireActivity().getSharedPreferences("PremiumMain", Context.MODE_PRIVATE).apply {
            isPremium = getInt("isPremium", 0) != 0
            isPromoCode = getInt("isPromocode", 0) != 0
        }
        // For premium users this runs updateAds early, which lands in its hide-everything branch.
        if(PremiumUtil.isPremiumUser()) disableAds()
        (requireActivity().findViewById<View>(2131296489) as MaterialButton).setOnClickListener {
            showSubscribeOffer()
        }
        // Non-premium users on a cellular or Wi-Fi transport leave this block through return@run.
        // disableAds below is reached only by premium users or when there is no such transport,
        // which includes no active network, where getNetworkCapabilities yields null.
        run {
            if (!PremiumUtil.isPremiumUser()) {
                val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.getNetworkCapabilities(cm.activeNetwork)
                if (network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
                    val params = I3.b_2(I3.b_2.a_2().apply {
                        this.a = false
                    })
                    consentInformation = J2.a_2.a(requireActivity()).b()
                    val information = consentInformation
                    val activity = requireActivity()
                    val successListener = ConsentFormCallback(this)
                    val errorListener = ConsentErrorCallback(1)
                    synchronized(information.c) {
                        information.d = true
                    }
                    // Consent info update runs on the requester's executor
                    val requester = information.b
                    // The request is queued on the requester's executor, so successListener and
                    // errorListener run later, not before the following lines.
                    requester.c.execute(J2.v0_2(requester, activity, params, successListener, errorListener))
                    // The check runs right after queuing, not in the success callback, so it sees
                    // whatever a() reports at that moment rather than the result of the queued
                    // update.
                    if (consentInformation.a() && !consentFormShown.getAndSet(true))
                        with(AdsInitializer.getInstance()) {
                            initialize(requireActivity(), null)
                        }
                    (requireActivity().findViewById<View>(2131296328) as LinearLayout).run {
                        // Any earlier top banner is detached and its a() called before a new one
                        // takes its place, so repeated setUp calls do not stack banners in the
                        // container.
                        topAdView?.let {
                            removeView(it);it.a()
                        }
                        topAdView = BannerAdView(requireActivity()).also {
                            addView(it)
                        }
                        // A global layout listener fires on every layout pass, and a new one is
                        // added each time setUp reaches this point.
                        viewTreeObserver.addOnGlobalLayoutListener(
                            AdBannerLayoutListener(
                                this@PremiumActivity,
                                this
                            )
                        )
                    }
                    updateAds()
                    return@run
                }
            }
            disableAds()
            // Reached on the premium or no-network path only; the network path returned above
            // without touching adsEnabled.
            this.appManager?.adsEnabled = false
        }
        // These three fields are set on both paths of the block above.
        isInitialized = true
        isLoaded = true
        titleTextViewID = 2131296806
        (requireActivity().findViewById<View>(2131296400) as FloatingActionButton).setOnClickListener {
            showSubscribeOffer()
        }
        // Guarded by billingStarted, so this is a no-op while an earlier connection attempt is
        // still outstanding.
        initBilling()
        requireActivity().window.decorView.rootView.run {
            findViewById<ImageButton>(2131296583)?.setOnClickListener {
                hidePlans()
            }
            findViewById<ExtendedFloatingActionButton>(2131296765)?.setOnClickListener {
                hideAds()
            }
            findViewById<ExtendedFloatingActionButton>(2131296892)?.setOnClickListener {
                setCompactMode(true)
            }
            // The spinner may be null, so adapter and listener are set through this?.; the adapter
            // is built either way.
            requireActivity().findViewById<Spinner?>(2131296813).run {
                val dropdownContentList = ArrayList<String>().apply {
                    add("태어난 연도")
                    // Age thresholds come from the current year. In 2025 an English locale gets
                    // "Since 2007" and "Prior to 2006"; a Korean locale gets the same years in
                    // Korean.
                    Calendar.getInstance().get(Calendar.YEAR).run {
                        if("ko" == Locale.getDefault().language) {
                            add("${this - 18}년 이후")
                            add("${this - 19}년 이전")
                        } else {
                            add("Since ${this - 18}")
                            add("Prior to ${this - 19}")
                        }
                    }
                }
                spinnerAdapter = ArrayAdapter<String>(requireActivity().applicationContext, R.layout.spinner_item, dropdownContentList).apply {
                    setDropDownViewResource(R.layout.spinner_item)
                }
                this?.adapter = spinnerAdapter
                // The activity itself is the item-selected listener, so selection events come back
                // to this class.
                this?.onItemSelectedListener = this@PremiumActivity
            }
        }
        // halls is cleared and refilled with 45 views in this fixed order, which is not ascending
        // by id. An index into halls means a position in this sequence, so reordering these lines
        // changes which view each index refers to.
        with(halls) {
            clear()
            add(requireActivity().findViewById(2131296587))
            add(requireActivity().findViewById(2131296598))
            add(requireActivity().findViewById(2131296609))
            add(requireActivity().findViewById(2131296620))
            add(requireActivity().findViewById(2131296627))
            add(requireActivity().findViewById(2131296628))
            add(requireActivity().findViewById(2131296629))
            add(requireActivity().findViewById(2131296630))
            add(requireActivity().findViewById(2131296631))
            add(requireActivity().findViewById(2131296588))
            add(requireActivity().findViewById(2131296589))
            add(requireActivity().findViewById(2131296590))
            add(requireActivity().findViewById(2131296591))
            add(requireActivity().findViewById(2131296592))
            add(requireActivity().findViewById(2131296593))
            add(requireActivity().findViewById(2131296594))
            add(requireActivity().findViewById(2131296595))
            add(requireActivity().findViewById(2131296596))
            add(requireActivity().findViewById(2131296597))
            add(requireActivity().findViewById(2131296599))
            add(requireActivity().findViewById(2131296600))
            add(requireActivity().findViewById(2131296601))
            add(requireActivity().findViewById(2131296602))
            add(requireActivity().findViewById(2131296603))
            add(requireActivity().findViewById(2131296604))
            add(requireActivity().findViewById(2131296605))
            add(requireActivity().findViewById(2131296606))
            add(requireActivity().findViewById(2131296607))
            add(requireActivity().findViewById(2131296608))
            add(requireActivity().findViewById(2131296610))
            add(requireActivity().findViewById(2131296611))
            add(requireActivity().findViewById(2131296612))
            add(requireActivity().findViewById(2131296613))
            add(requireActivity().findViewById(2131296614))
            add(requireActivity().findViewById(2131296615))
            add(requireActivity().findViewById(2131296616))
            add(requireActivity().findViewById(2131296617))
            add(requireActivity().findViewById(2131296618))
            add(requireActivity().findViewById(2131296619))
            add(requireActivity().findViewById(2131296621))
            add(requireActivity().findViewById(2131296622))
            add(requireActivity().findViewById(2131296623))
            add(requireActivity().findViewById(2131296624))
            add(requireActivity().findViewById(2131296625))
            add(requireActivity().findViewById(2131296626))
        }
        // refresh runs only after halls is filled.
        refresh()
        // An empty listener still makes the image clickable, so taps on it are consumed and go
        // nowhere.
        requireActivity().findViewById<ImageView>(2131296370).setOnClickListener {}
    }
    /**
     * The top banner and its container are hidden in every case. The bottom banner and its holder
     * are hidden only when the requested orientation is not portrait; this checks the orientation
     * the activity asked for, not the current one.
     */
    fun hideAds() {
        val adContainer = requireActivity().findViewById<LinearLayout>(2131296328)
        topAdView?.visibility = View.GONE
        if(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            bottomAdView?.visibility = View.GONE
            requireActivity().findViewById<LinearLayout>(2131296329)?.visibility = View.GONE
        }
        adContainer.visibility = View.GONE
    }
    /**
     * Hides the five plan buttons and the five message views. The "not now" button that
     * showSubscribeOffer makes visible is not among them.
     */
    fun hidePlans() {
        val resubscribeButton = requireActivity().findViewById<View>(2131296539) as MaterialButton
        val subscribeMonthlyButton = requireActivity().findViewById<View>(2131296541) as MaterialButton
        val subscribeQuarterlyButton = requireActivity().findViewById<View>(2131296543) as MaterialButton
        val subscribeOneYearButton = requireActivity().findViewById<View>(2131296545) as MaterialButton
        val subscribeAnnuallyButton = requireActivity().findViewById<View>(2131296547) as MaterialButton
        val messageTextView = requireActivity().findViewById<View>(2131296540) as MaterialTextView
        val subscribeMonthlyMessageTextView = requireActivity().findViewById<View>(2131296542) as MaterialTextView
        val subscribeQuarterlyMessageTextView = requireActivity().findViewById<View>(2131296544) as MaterialTextView
        val subscribeOneYearMessageTextView = requireActivity().findViewById<View>(2131296546) as MaterialTextView
        val subscribeAnnuallyMessageTextView = requireActivity().findViewById<View>(2131296548) as MaterialTextView
        resubscribeButton.visibility = View.GONE
        subscribeMonthlyButton.visibility = View.GONE
        subscribeQuarterlyButton.visibility = View.GONE
        subscribeOneYearButton.visibility = View.GONE
        subscribeAnnuallyButton.visibility = View.GONE
        messageTextView.visibility = View.GONE
        subscribeMonthlyMessageTextView.visibility = View.GONE
        subscribeQuarterlyMessageTextView.visibility = View.GONE
        subscribeOneYearMessageTextView.visibility = View.GONE
        subscribeAnnuallyMessageTextView.visibility = View.GONE
    }
    /**
     * Every branch of the run block ends at the check at the bottom, so hideAds can still override
     * the chosen layout.
     */
    fun updateAds() {
        (requireActivity().window.decorView.rootView as ViewGroup).let {
            G0.k.a(it, null)
        }
        val activity = requireActivity()
        val adContainer = activity.findViewById<View>(2131296328) as LinearLayout
        val bannerImageButton = activity.findViewById<View>(2131296636) as LinearLayout
        val adAreaSidesView = activity.findViewById<LinearLayout>(2131296637)
        // Wrapped in a Ref.ObjectRef so the same holder can be handed to
        // LandscapeAdLayoutListener, which reads the element when layout fires.
        val mainTopAd = Ref.ObjectRef<LinearLayout>().apply { element = activity.findViewById(2131296329) }
        run {
            if (!PremiumUtil.isPremiumUser()) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.getNetworkCapabilities(cm.activeNetwork)
                if (network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
                    // Rebuild the inline banner when its size no longer matches the layout mode
                    if(isLargeBanner != compactMode) {
                        val inlineHolder = Ref.ObjectRef<LinearLayout>().apply { element = activity.findViewById(2131296327) }
                        // A rebuild happens only when an inline banner already exists; if
                        // inlineAdView is null, nothing is created here and isLargeBanner stays
                        // unchanged.
                        if(inlineAdView != null) {
                            val progressIndicator = activity.findViewById<CircularProgressIndicator>(2131296325)
                            progressIndicator.visibility = View.VISIBLE
                            inlineHolder.element.removeView(inlineAdView)
                            inlineAdView?.a()
                            inlineAdView = BannerAdView(activity).also {
                                inlineHolder.element.addView(it)
                            }
                            endingAdLoaded = false
                            // Each read of adSize re-runs its getter, which sets isLargeBanner to
                            // match compactMode, so after this block the rebuild condition is
                            // false until the mode changes again. The values are converted from dp
                            // to px with half-up rounding: 300 at density 2.75 gives 825.5, which
                            // becomes 825.
                            val density = activity.resources.displayMetrics.density
                            inlineHolder.element.layoutParams?.width = (adSize.a * density + .5f).toInt()
                            inlineHolder.element.layoutParams?.height = (adSize.b * density + .5f).toInt()
                            // The fixed size stays in place until the listener releases it.
                            inlineHolder.element.viewTreeObserver.addOnGlobalLayoutListener(EndingAdLayoutListener(this, inlineHolder, progressIndicator))
                        }
                    }
                    inlineAdView?.visibility = View.VISIBLE
                    // Suppressed mode hides every container but leaves the inline banner visible,
                    // since that was set just above.
                    if(adsSuppressed) {
                        mainTopAd.element?.visibility = View.GONE
                        bottomAdView?.visibility = View.GONE
                        adContainer.visibility = View.GONE
                        bannerImageButton.visibility = View.GONE
                        adAreaSidesView?.visibility = View.GONE
                        topAdView?.visibility = View.GONE
                        return@run
                    }
                    // Regular mode shows the top container, the banner-image button and the top
                    // banner, and hides the side, bottom and main-top views.
                    if (!compactMode) {
                        mainTopAd.element?.visibility = View.GONE
                        bottomAdView?.visibility = View.GONE
                        adAreaSidesView?.visibility = View.GONE
                        adContainer.visibility = View.VISIBLE
                        bannerImageButton.visibility = View.VISIBLE
                        topAdView?.visibility = View.VISIBLE
                        return@run
                    }
                    // In compact mode the bottom banner is created lazily, and only once: the
                    // orientation must not be requested portrait and the holder view must exist.
                    if(bottomAdView == null && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && mainTopAd.element != null) {
                        bottomAdView = BannerAdView(activity).also {
                            mainTopAd.element.addView(it)
                        }
                        mainTopAd.element.viewTreeObserver.addOnGlobalLayoutListener(LandscapeAdLayoutListener(this, mainTopAd))
                    }
                    mainTopAd.element?.visibility = View.VISIBLE
                    bottomAdView?.visibility = View.VISIBLE
                    adAreaSidesView?.visibility = View.VISIBLE
                    adContainer.visibility = View.GONE
                    bannerImageButton.visibility = View.GONE
                    topAdView?.visibility = View.GONE
                    return@run
                }
            }
            // Reached by premium users or without a cellular or Wi-Fi transport. Every ad view,
            // including the inline one, is hidden, along with the banner image.
            adContainer.visibility = View.GONE
            bannerImageButton.visibility = View.GONE
            adAreaSidesView?.visibility = View.GONE
            mainTopAd.element?.visibility = View.GONE
            topAdView?.visibility = View.GONE
            bottomAdView?.visibility = View.GONE
            inlineAdView?.visibility = View.GONE
            PremiumUtil.toggleBannerImage(activity, false)
        }
        // This runs after every branch, including the premium one, so a visible view with this id
        // forces hideAds.
        if((activity.findViewById<View>(2131296485) as LinearLayout).visibility == View.VISIBLE)
            hideAds()
    }
    /**
     * updateAds chooses its branch from premium and network state, not from adsEnabled. Setting
     * the flag here therefore does not by itself hide ads for a non-premium user who is online.
     */
    fun disableAds() {
        requireActivity().findViewById<ImageView>(2131296370).visibility = View.GONE
        requireActivity().findViewById<FrameLayout>(2131296371).visibility = View.GONE
        appManager?.adsEnabled = false
        updateAds()
    }
    /**
     * The local names do not match hidePlans: subscribeButton here is the view hidePlans calls
     * subscribeMonthlyButton, and subscribeMonthlyButton here is its subscribeQuarterlyButton.
     * Going by ids, hidePlans hides everything this shows except noButton.
     */
    fun showSubscribeOffer() {
        val isLoadingKoreanLocale = "ko" == Locale.getDefault().language
        val subscribeButton = requireActivity().findViewById<View>(2131296541) as MaterialButton
        val noButton = requireActivity().findViewById<View>(2131296550) as MaterialButton
        val subscribeMonthlyButton = requireActivity().findViewById<View>(2131296543) as MaterialButton
        val messageTextView = requireActivity().findViewById<View>(2131296540) as MaterialTextView
        val subscribeMonthlyMessageTextView = requireActivity().findViewById<View>(2131296542) as MaterialTextView
        val subscribeQuarterlyMessageTextView = requireActivity().findViewById<View>(2131296544) as MaterialTextView
        // headline and subscribeMessage start empty, so the texts stay blank unless something
        // assigns them first.
        messageTextView.text = headline
        messageTextView.visibility = View.VISIBLE
        noButton.visibility = View.VISIBLE
        subscribeButton.run {
            if(isLoadingKoreanLocale) {
                text = "구독하기"
                noButton.text = "지금은 안할래요"
            } else {
                text = "Subscribe"
                noButton.text = "Not now"
            }
            subscribeMonthlyMessageTextView?.let { it.text = subscribeMessage }
        }
        subscribeButton.visibility = View.VISIBLE
        subscribeMonthlyMessageTextView.visibility = View.VISIBLE
        // Each click calls initBilling, which does nothing while billingStarted is true. A click
        // starts a new connection only after the state listener's b() has cleared the flag.
        subscribeButton?.setOnClickListener {
            initBilling()
        }
        // For a premium user, the second button shows the billing-processor string and closes the
        // plans through hidePlans, while the quarterly message is blanked and hidden.
        if(isPremium) {
            subscribeMonthlyButton.text = requireActivity().getString(R.string.error_see_billing_processor_premium)
            subscribeQuarterlyMessageTextView.text = ""
            subscribeMonthlyButton.visibility = View.VISIBLE
            subscribeQuarterlyMessageTextView.visibility = View.GONE
            subscribeMonthlyButton.setOnClickListener {
                hidePlans()
            }
        }
    }
    /**
     * Every read has a side effect: compact mode sets isLargeBanner true and returns width 300;
     * otherwise it sets isLargeBanner false and returns 500.
     */
    val adSize: BannerSize
        get() {
            val width: Int
            if (compactMode) {
                isLargeBanner = true
                width = 300
            } else {
                isLargeBanner = false
                width = 500
            }
            return BannerSize.ofWidth(width)
        }

    /**
     * purchase.c is read as the purchase JSON. A missing purchaseState counts as 1, so only an
     * explicit 4 (pending) skips everything, including setting isPremium.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if(isDestroyed()) return
        val purchaseJson = purchase.c
        // State 4 is a pending purchase
        if (purchaseJson.optInt("purchaseState", 1) != 4) {
            // A missing "acknowledged" key counts as true, so only an explicit false starts an
            // acknowledge request.
            if (!purchaseJson.optBoolean("acknowledged", true)) {
                // optString returns "" rather than null when a key is absent. With neither "token"
                // nor "purchaseToken" present, token is "" and the TextUtils.isEmpty branch below
                // handles it.
                val token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val acknowledgeParams = J2.r_2()
                acknowledgeParams.z = token
                val client = billingClient
                val listener = AcknowledgeListener(1)
                // The checks run in order: client.I(), then a non-empty token, then client.L, then
                // scheduling through N with a 30000 ms timeout. Each failure logs a distinct first
                // code (2, 26, 27 or 25) and reports its result to AcknowledgeListener.onResult.
                if (!client.I()) {
                    val result = com.android.billingclient.api.b_2.j
                    client.O(Z0.k.a(2, 3, result))
                    AcknowledgeListener.onResult(result)
                } else if (TextUtils.isEmpty(acknowledgeParams.z as String?)) {
                    com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                        "Please provide a valid purchase token.")
                    val result = com.android.billingclient.api.b_2.g
                    client.O(Z0.k.a(26, 3, result))
                    AcknowledgeListener.onResult(result)
                } else if (!client.L) {
                    val result = com.android.billingclient.api.b_2.b
                    client.O(Z0.k.a(27, 3, result))
                    AcknowledgeListener.onResult(result)
                } else if (client.N(Z0.s_2(client, acknowledgeParams, listener, 0), 30000L,
                        F2.f_2(client, 6, listener), client.K()) == null) {
                    val result = client.M()
                    client.O(Z0.k.a(25, 3, result))
                    AcknowledgeListener.onResult(result)
                }
            }
            // This is set as soon as the purchase is not pending, whatever the acknowledge
            // outcome, and even before an asynchronous acknowledge completes.
            isPremium = true
            purchasePackageName = purchaseJson.optString("packageName");
            // The first element of purchase.a(), if there is one, is stored in purchaseToken. An
            // empty list keeps the previous value.
            if (purchase.a().size > 0)
                purchaseToken = purchase.a()
                        .get(0) as String
        }
    }
    /**
     * billingStarted is set before any work and cleared only by the state listener's b(), so at
     * most one connection attempt runs across all instances.
     */
    fun initBilling() {
        if(isDestroyed()) return
        if(billingStarted) return
        // Starts at 1 and is replaced by 39, 40 or 41 on the failure paths below. If the resolved
        // service has no serviceInfo, 1 is what gets logged.
        var failureReason = 1
        billingStarted = true
        val activity = requireActivity()
        val listener = purchaseListener
        val pendingPurchasesParams = Q3.b_2(10)
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // A new client is created on each call that gets past the guards and stored in the
        // companion, so every instance shares the latest one.
        val client = Z0.a_2(pendingPurchasesParams, activity, listener)
        billingClient = client
        // a() receives the setup outcome: it is called directly for results known at once, or
        // later through the bound service connection. Only response code 0 leads to the history
        // and product queries.
        val stateListener = object : Z0.b_2 {
            override fun a(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    val queryPurchasesBuilder = Z0.f_2.a_2()
                    queryPurchasesBuilder.a = "subs"
                    val queryPurchaseHistoryParams = Z0.f_2(queryPurchasesBuilder)
                    billingClient.J(queryPurchaseHistoryParams, this@PremiumActivity.purchaseHistoryListener)
                    // The setup result can arrive after the activity is gone, so the product query
                    // is skipped then, though the history query above has already been sent.
                    if (!this@PremiumActivity.isDestroyed()) {
                        // All 15 ids are requested with type "subs".
                        val productIdAnnual = arrayOf("premium_1month", "premium_3month", "premium_12month",
                                "whitenoise_premium_1month", "whitenoise_premium_3month", "whitenoise_premium_12month",
                                "subway_premium_1month", "subway_premium_3month", "subway_premium_12month",
                                "realtor_premium_1month", "realtor_premium_3month", "realtor_premium_12month",
                                "studynote_1month", "studynote_3month", "studynote_1year")
                        val products = ArrayList<Z0.e_2.b_2>()
                        for (productId in productIdAnnual) {
                            val productBuilder = Z0.e_2.b_2.a_2()
                            productBuilder.b = "subs"
                            productBuilder.a = productId
                            if (productId == null) {
                                throw IllegalArgumentException("Product id must be provided.")
                            }
                            products.add(Z0.e_2.b_2(productBuilder))
                        }
                        val productDetailsBuilder = Z0.e_2.a_2()
                        if (products.isEmpty()) {
                            throw IllegalArgumentException("Product list cannot be empty.")
                        }
                        // "play_pass_subs" is left out of the type check. Since every product here
                        // is "subs", the set holds one entry and the check passes.
                        val productTypes = HashSet<String?>()
                        for (product in products) {
                            if ("play_pass_subs" != product.b) {
                                productTypes.add(product.b)
                            }
                        }
                        if (productTypes.size > 1) {
                            throw IllegalArgumentException("All products should be of the same product type.")
                        }
                        productDetailsBuilder.a = com.google.android.gms.internal.play_billing.h_2.u(products)
                        val productDetailsRequest = Z0.e_2(productDetailsBuilder)
                        // The list is given 20 null slots before being handed to the listener,
                        // more than the 15 ids requested.
                        val productDetails = Ref.ObjectRef<ArrayList<ProductInfo?>>()
                        productDetails.element = ArrayList()
                        for (i in 0 until 20) {
                            productDetails.element.add(null)
                        }
                        val detailsClient = billingClient
                        val detailsListener = EventPersistenceRunner(productDetails, this@PremiumActivity)
                        val detailsResult: BillingResult
                        // This mirrors the acknowledge flow: a failed client.I() logs (2, 7); a
                        // false client.P logs (20, 7); otherwise N schedules the query with a
                        // 30000 ms timeout. A non-null return means the listener will be called
                        // asynchronously, so the method exits.
                        if (!detailsClient.I()) {
                            detailsResult = com.android.billingclient.api.b_2.j
                            detailsClient.O(Z0.k.a(2, 7, detailsResult))
                        } else if (!detailsClient.P) {
                            com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                                "Querying product details is not supported.")
                            detailsResult = com.android.billingclient.api.b_2.o
                            detailsClient.O(Z0.k.a(20, 7, detailsResult))
                        } else {
                            if (detailsClient.N(J2.m_2(detailsClient, productDetailsRequest, detailsListener, 2), 30000L,
                                    S2.B0_2(5, detailsClient, detailsListener, false), detailsClient.K()) != null) {
                                return
                            }
                            detailsResult = detailsClient.M()
                            detailsClient.O(Z0.k.a(25, 7, detailsResult))
                        }
                        // Failure paths reach the listener synchronously, with an empty product
                        // list.
                        detailsListener.onProductDetails(detailsResult, ArrayList())
                    }
                }
            }

            // Clearing the flag here is what lets a later initBilling call reconnect.
            override fun b() {
                billingStarted = false
            }
        }
        val setupResult: BillingResult
        // With the connection already valid, result i goes to the state listener at the end,
        // synchronously, so the queries run during this call.
        if (client.I()) {
            com.google.android.gms.internal.play_billing.u_2.d("BillingClient",
                "Service connection is valid. No need to re-initialize.")
            client.P(Z0.k.b(6))
            setupResult = com.android.billingclient.api.b_2.i
        } else {
            val setupReason: Int
            // The logs show A == 1 as "connecting" (reason 37, result d) and A == 3 as "closed"
            // (reason 38, result j). Any other value starts a new bind.
            if (client.A == 1) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                    "Client is already in the process of connecting to billing service.")
                setupResult = com.android.billingclient.api.b_2.d
                setupReason = 37
            } else if (client.A != 3) {
                client.A = 1
                com.google.android.gms.internal.play_billing.u_2.d("BillingClient",
                    "Starting in-app billing setup.")
                // client.H is built from stateListener and passed to bindService below, so it
                // serves as the ServiceConnection through which a successful bind reports back.
                client.H = Z0.j_2(client, stateListener)
                // Bind the Play Store billing service directly
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // The first service resolved for the billing intent is accepted only if it belongs
                // to com.android.vending and has a class name.
                val services = client.E.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = component
                            bindIntent.putExtra("playBillingLibraryVersion", client.B)
                            // On a successful bind the method returns without calling
                            // stateListener; the result arrives later through client.H.
                            if (client.E.bindService(bindIntent, client.H, Context.BIND_AUTO_CREATE)) {
                                com.google.android.gms.internal.play_billing.u_2.d("BillingClient",
                                    "Service was bonded successfully.")
                                return
                            }
                            com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                                "Connection to Billing service is blocked.")
                            failureReason = 39
                        } else {
                            com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                                "The device doesn't have valid Play Store.")
                            failureReason = 40
                        }
                    }
                } else {
                    failureReason = 41
                }
                // Every bind failure ends here: A goes back to 0, result c is logged with the
                // failure reason, and stateListener gets it directly.
                client.A = 0
                com.google.android.gms.internal.play_billing.u_2.d("BillingClient",
                    "Billing service unavailable on device.")
                val unavailable = com.android.billingclient.api.b_2.c
                client.O(Z0.k.a(failureReason, 6, unavailable))
                stateListener.a(unavailable)
                return
            } else {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.")
                setupResult = com.android.billingclient.api.b_2.j
                setupReason = 38
            }
            client.O(Z0.k.a(setupReason, 6, setupResult))
        }
        // Reached for the valid, connecting and closed cases, which all report their result
        // synchronously.
        stateListener.a(setupResult)
    }

    /**
     * compactMode changes before updateAds runs, so the mismatch with isLargeBanner makes
     * updateAds rebuild an existing inline banner at the new size.
     */
    fun setCompactMode(isCompactMode: Boolean) {
        compactMode = isCompactMode
        updateAds()
        requireActivity().findViewById<ShapeableImageView?>(2131296369)?.run {
            visibility = if(isCompactMode) View.GONE else View.VISIBLE
        }
    }

    class StateHolder

    /**
     * These fields live in the companion, so they are shared by all instances and outlive any one
     * activity in the process.
     */
    companion object PremiumUtil {
        @JvmField var premiumChecked: Boolean = false
        @JvmField var isPremium: Boolean = false
        @JvmField var hasSubscription: Boolean = false
        @JvmField var isPromoCode = false
        lateinit var billingClient: Z0.a_2
        @JvmField var billingStarted = false

        /**
         * Any one of the three flags is enough to count as premium.
         */
        fun isPremiumUser(): Boolean {
            return isPremium || hasSubscription || isPromoCode
        }

        /**
         * Does nothing when the activity has no banner image view. Showing loads the resource
         * through Glide and makes the frame and progress bar visible; hiding leaves the progress
         * bar as it is.
         */
        fun toggleBannerImage(acti: Activity, show: Boolean) {
            val bannerFrame = acti.findViewById<FrameLayout>(2131296371)
            val bannerImage = acti.findViewById<ImageView>(2131296370)
            val bannerProgress = acti.findViewById<LinearProgressIndicator>(2131296372)
            if (bannerImage != null) {
                if (show) {
                    Glide.with(acti.applicationContext).load(2131820546).into(bannerImage)
                    bannerImage.visibility = View.VISIBLE
                    bannerFrame?.visibility = View.VISIBLE
                    bannerProgress?.visibility = View.VISIBLE
                } else {
                    bannerImage.visibility = View.GONE
                    bannerFrame?.visibility = View.GONE
                }
            }
        }
    }
}
