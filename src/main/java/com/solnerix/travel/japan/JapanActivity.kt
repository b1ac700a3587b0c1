/*
 * Shows a set of places from a bundled raw resource as map markers, and runs a back-press and ad
 * flow plus billing teardown through one shared PremiumActivity controller. onCreate reads the
 * resource into places and asks the map fragment for its map. c then adds one marker per place,
 * stores each marker's id on its Place, and centres and bounds the camera on them. i matches a
 * tapped marker's id back to a place to fill the toolbar and description. The lifecycle methods
 * pass pause, resume and release calls to the controller's three banner views, and showScreen
 * switches among the main, plan and extra frames.
 */
package com.solnerix.travel.japan

import ads.BannerAdView
import app.navigation.NaviClickListener
import app.premium.ButtonClickListener
import app.premium.ClickHandler
import app.premium.ClickListener
import app.premium.ControllerBase
import app.premium.DelayedAction
import app.premium.EndingAdWithProgressListener
import app.premium.HideRunnable
import app.premium.MenuClickListener
import app.premium.NoOpClickListener
import app.premium.NotificationTimeTask
import app.premium.PermissionFlags
import app.premium.PermissionRequestCallback
import app.premium.PremiumActivity
import app.premium.RevealRunnable
import app.premium.ResultCallback
import app.premium.ResultCallbackFactory
import app.premium.SearchTextWatcher
import app.premium.SubscriptionEventHandler
import app.premium.TaskContinuation
import app.premium.ViewLookup
import com.solnerix.crispylib.MyFirebaseMessagingService
import com.google.android.gms.internal.ads.Bp
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import j.e_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * c, i and j are the overrides of the implemented interfaces: c receives the map object, i a
 * tapped marker and j a Bp value. Each of them reads or writes state on this activity and on
 * controller.
 */
class JapanActivity : e_2(), R1.m_2, O2.a_2.a_3, O2.c_2 {
    /**
     * Stays null until c assigns it, and every later map call in c first checks it against null.
     */
    var googleMap: O2.a_2? = null
    /**
     * Created at most once, on the first plan screen that shows the search field, so the same
     * watcher is never attached twice.
     */
    private var searchWatcher: SearchTextWatcher? = null
    /**
     * Registered with a() in onCreate and also stored as controller.backCallback, so both refer to
     * one instance.
     */
    val backPressedCallback: e.l_2 = object : e.l_2(true) {
        override fun a() {
            val mainFrame = findViewById<LinearLayout>(R.id.main_frame)
            val planFrame = findViewById<LinearLayout>(R.id.plan_frame)
            val extraFrame = findViewById<LinearLayout>(R.id.extra_frame)

            // The first back press while plans are visible hides the plan and extra frames. If the
            // main frame was gone, it is shown again and the press is consumed here.
            if (controller.plansVisible) {
                controller.hidePlans()
                planFrame.visibility = View.GONE
                extraFrame.visibility = View.GONE
                if (mainFrame.visibility == View.GONE) {
                    mainFrame.visibility = View.VISIBLE
                    return
                }
            }

            // plansVisible is read again after hidePlans(). The ad and exit steps below run only
            // if it is still true at this point.
            if (controller.plansVisible) {
                val btnAdClose = ViewLookup.find(
                    controller,
                    R.id.btn_ad_close,
                    "null cannot be cast to non-null type android.widget.ImageView"
                ) as ImageView
                val llAdFree = Ref.ObjectRef<LinearLayout>()
                llAdFree.element = ViewLookup.find(
                    controller,
                    R.id.ll_ad_free,
                    "null cannot be cast to non-null type android.widget.LinearLayout"
                ) as LinearLayout
                // Only users who are not premium, not subscribed and not using a promo code, and
                // who have an active cellular or Wi-Fi network, get the ad panel. Everyone else
                // goes to the double-press exit below.
                if (!PremiumActivity.isPremium && !PremiumActivity.hasSubscription && !PremiumActivity.isPromoCode) {
                    val connectivityManager =
                        controller.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // When there is no active network, getNetworkCapabilities returns null, and
                    // the press goes on to the exit check.
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null
                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    ) {
                        // If the ad-free panel is already showing and wasPremium is false, the
                        // panel and close button are hidden, DelayedAction is posted for 300 ms
                        // later, and ads are updated. Once wasPremium is true, both branches do
                        // nothing, and the return below still consumes the press.
                        if (llAdFree.element.visibility == View.VISIBLE) {
                            if (!controller.wasPremium) {
                                llAdFree.element.visibility = View.GONE
                                btnAdClose.visibility = View.GONE
                                controller.wasPremium = true

                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(
                                    DelayedAction(
                                        0, controller
                                    ), 300L
                                )
                                controller.updateAds()
                            }
                        } else if (!controller.wasPremium) {
                            // On the first run an inline banner is built into ll_ad_inline, with a
                            // layout listener that gets the progress indicator. On later runs
                            // hideAds() is called instead, so the banner is created only once per
                            // controller.
                            if (controller.firstRun) {
                                val progressBar =
                                    controller.activity.findViewById<CircularProgressIndicator>(R.id.progress_inline)
                                controller.inlineAdView = BannerAdView(controller.activity)

                                // The ObjectRef holder lets EndingAdWithProgressListener read the
                                // same container reference that this code assigns.
                                val llAdInline = Ref.ObjectRef<View>()
                                llAdInline.element = controller.activity.findViewById(R.id.ll_ad_inline)
                                (llAdInline.element as LinearLayout).addView(controller.inlineAdView)
                                (llAdInline.element as LinearLayout).viewTreeObserver.addOnGlobalLayoutListener(
                                    EndingAdWithProgressListener(controller, llAdInline, progressBar)
                                )
                                controller.firstRun = false
                            } else {
                                controller.hideAds()
                            }
                            // The panel appears at once, but the video button and FAB are made
                            // INVISIBLE first. RevealRunnable is posted with all three at 800 ms
                            // and HideRunnable at 1200 ms, both on the main looper.
                            btnAdClose.visibility = View.VISIBLE
                            btnAdClose.setOnClickListener(NoOpClickListener())
                            val btnAdVideo = controller.activity.findViewById<MaterialButton>(R.id.btn_ad_video)
                            val btnAdFree = controller.activity.findViewById<FloatingActionButton>(R.id.fab)
                            llAdFree.element.visibility = View.VISIBLE
                            btnAdVideo.visibility = View.INVISIBLE
                            btnAdFree.visibility = View.INVISIBLE
                            controller.wasPremium = true
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                RevealRunnable(llAdFree, btnAdVideo, btnAdFree, 0),
                                800L
                            )

                            handler.postDelayed(
                                HideRunnable(
                                    0, controller
                                ), 1200L
                            )
                        }
                        // The press is consumed without finishing. So while plans stay visible, a
                        // free user who is on a network never reaches the double-press exit.
                        return
                    }
                }
                // Premium users and users without a network leave after a second back press.
                if (SystemClock.elapsedRealtime() - controller.lastBackTime < 3000L) {
                    // Uses elapsedRealtime, which wall-clock changes do not affect. For example,
                    // with lastBackTime 10,000, a press at 12,500 gives 2,500 < 3000 and finishes,
                    // while a press at 14,000 gives 4,000, shows the message again and resets the
                    // timestamp.
                    controller.activity.finish()
                } else {
                    val snackbar = Snackbar.j(
                        controller.activity,
                        controller.activity.window.decorView.rootView,
                        controller.activity.getString(R.string.msg_press_again)
                    )
                    snackbar.f(controller.activity.findViewById(controller.snackbarAnchorId))
                    snackbar.k()
                    // The time is stored only when the message is shown, so the 3-second window is
                    // measured from the press that showed it.
                    controller.lastBackTime = SystemClock.elapsedRealtime()
                }
            }
        }

    }
    /**
     * Shared by the back callback, the lifecycle methods and showScreen. Its activity is set in
     * onCreate, and code that reads controller.activity depends on that having run.
     */
    val controller = PremiumActivity()
    /**
     * Filled in onCreate, in resource order. That same index is used by the marker loop in c and
     * by selectedIndex.
     */
    val places = ArrayList<Place>()

    /**
     * Stays -1 until i finds a place whose markerId matches the tapped marker.
     */
    var selectedIndex = -1

    /**
     * Stores the map and makes two delegate calls. Then, in one pass over places, it tracks the
     * bounding box and adds a marker for each place. Each RemoteException from a delegate call is
     * rethrown as the value J5.k returns.
     */
    override fun c(googleMap: O2.a_2) {
        this.googleMap = googleMap
        try {
            googleMap.a.v1()
        } catch (ex: RemoteException) {
            throw J5.k(ex)
        }
        val currentMap = this.googleMap
        if (currentMap != null) {
            try {
                currentMap.a.B4(O2.e_2(this))
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
        }
        // The Korean title is used when the device language is "ko", otherwise titleOther. i
        // applies the same rule to the toolbar.
        val isKorean = Locale.getDefault().language == "ko"
        val size = places.size
        // The first place overwrites these zeros. With an empty list they stay 0.0, so the camera
        // centres on (0, 0) and the bounds become ±0.25 around it.
        var minLat = 0.0
        var maxLat = 0.0
        var minLng = 0.0
        var maxLng = 0.0
        for (i in 0 until size) {
            // Example: with latitudes 35.0, 34.7 and 43.1, the first sets min and max to 35.0, the
            // second lowers minLat to 34.7, and the third raises maxLat to 43.1.
            if (i == 0) {
                minLat = places[i].latitude
                minLng = places[i].longitude
                maxLat = places[i].latitude
                maxLng = places[i].longitude
            } else {
                if (minLat > places[i].latitude) {
                    minLat = places[i].latitude
                }
                if (minLng > places[i].longitude) {
                    minLng = places[i].longitude
                }
                if (maxLat < places[i].latitude) {
                    maxLat = places[i].latitude
                }
                if (maxLng < places[i].longitude) {
                    maxLng = places[i].longitude
                }
            }
            val title = if (isKorean) {
                places[i].titleKo
            } else {
                places[i].titleOther
            }
            // The place icon is rendered again for each place, into an ARGB_8888 bitmap of the
            // drawable's intrinsic size.
            val drawable = G.a_2.a_3.b(this, R.drawable.ic_place)
            var icon: J2.u_2? = null
            if (drawable != null) {
                // Drawable bounds default to an empty rectangle, so they must be set to the bitmap
                // size before draw, or nothing is painted.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                drawable.draw(Canvas(bitmap))
                icon = try {
                    val descriptorFactory = B3.d_2.B
                    v2.l_2.j(descriptorFactory, "IBitmapDescriptorFactory is not initialized")
                    J2.u_2(descriptorFactory.x2(bitmap))
                } catch (ex: RemoteException) {
                    throw J5.k(ex)
                }
            }
            // Throws NullPointerException when the drawable could not be loaded, so a missing icon
            // stops marker creation.
            icon!!

            val latLng = LatLng(
                places[i].latitude,
                places[i].longitude
            )
            val map = this.googleMap
            var marker: Q2.b_2? = null
            if (map != null) {
                // Each marker's options carry this place's position, title and icon. The other
                // option fields are set to the same fixed values for every place.
                val markerOptions = Q2.c_2()
                markerOptions.D = 0.5f
                markerOptions.E = 1.0f
                markerOptions.G = true
                markerOptions.H = false
                markerOptions.I = 0.0f
                markerOptions.J = 0.5f
                markerOptions.K = 0.0f
                markerOptions.L = 1.0f
                markerOptions.N = 0
                markerOptions.z = latLng
                markerOptions.A = title
                markerOptions.C = icon

                val markerDelegate = try {
                    map.a.M3(markerOptions)
                } catch (ex: RemoteException) {
                    throw J5.k(ex)
                }
                if (markerDelegate != null) {
                    // Which wrapper class is built depends on markerOptions.P. Both wrappers are
                    // used below only through marker.a.k().
                    marker = if (markerOptions.P == 1) {
                        Q2.a_2(markerDelegate)
                    } else {
                        Q2.b_2(markerDelegate)
                    }
                }
            }
            var markerId: String? = null
            if (marker != null) {
                markerId = try {
                    marker.a.k()
                } catch (ex: RemoteException) {
                    throw J5.k(ex)
                }
            }
            // Throws if no marker was made, for example when the map is null. The stored id is
            // what i compares against the tapped marker.
            places[i].markerId = markerId!!
        }
        // Centre the camera on the places and keep it within their bounds plus a margin.
        val cameraMap = this.googleMap
        if (cameraMap != null) {
            // Midpoint of the bounding box. Example: latitudes 34.7 to 43.1 give a centre latitude
            // of 38.9.
            val center = LatLng(
                (minLat + maxLat) * 0.5,
                0.5 * (minLng + maxLng)
            )
            val cameraUpdate = try {
                val cameraUpdateFactory = B3.d_2.A
                v2.l_2.j(cameraUpdateFactory, "CameraUpdateFactory is not initialized")
                val update = cameraUpdateFactory.K2(center)
                v2.l_2.i(update)
                update
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
            try {
                cameraMap.a.K0(cameraUpdate)
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
        }
        // Adds 0.25 degrees on each side. Example: latitudes 34.7 to 43.1 become bounds from 34.45
        // to 43.35.
        val southwest = LatLng(minLat - (0.25), minLng - (0.25))
        val northeast = LatLng(maxLat + (0.25), maxLng + (0.25))
        val latLngBounds = LatLngBounds(southwest, northeast)
        val boundsMap = this.googleMap
        if (boundsMap != null) {
            try {
                boundsMap.a.D1(latLngBounds)
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
        }
    }

    /**
     * Scans every place without a break, and asks the marker for its id again on each iteration.
     * If several places share an id, the last one wins. If none matches, the views and
     * selectedIndex stay as they were, yet the navigation listener is still replaced.
     */
    override fun i(marker: Q2.b_2) {
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        val btnNavi = findViewById<MaterialButton>(R.id.btn_navi)
        val textDescription = findViewById<MaterialTextView>(R.id.text_description)

        val isKorean = Locale.getDefault().language == "ko"
        val size = places.size
        for (i in 0 until size) {
            val markerId = try {
                marker.a.k()
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
            if (places[i].markerId == markerId) {
                appBarLayout.visibility = View.VISIBLE
                textDescription.visibility = View.VISIBLE

                // Joins the localized description label, a space and the place's description.
                textDescription.text = "${getString(R.string.description)} ${places[i].description}"

                toolbar.title = if (isKorean) places[i].titleKo else places[i].titleOther
                selectedIndex = i
            }
        }

        // The listener gets this activity, the toolbar and the tapped marker, and it is set again
        // on every tap.
        btnNavi.setOnClickListener(NaviClickListener(this, toolbar, marker))
    }

    /**
     * hasSubscription is reached through the class, so the flag stays true for the rest of the
     * process, and back presses and onDestroy then treat the user as paying.
     */
    override fun j(bp: Bp) {
        PremiumActivity.hasSubscription = true
        controller.disableAds()
    }

    /**
     * Order: set up the controller and version label, register the result and notification
     * callbacks, set the back callback, initialise analytics and the controller, wire the buttons,
     * request the map, and finally read the places resource.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // compactMode is only ever set to true here, when starting in landscape. In portrait it
        // keeps its existing value until onConfigurationChanged calls setCompactMode.
        val orientation = this.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            controller.compactMode = true
        }

        setContentView(R.layout.activity_japan)
        controller.activity = this
        MyFirebaseMessagingService.activityClass = JapanActivity::class.java

        val context = applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        val packageManager = context.packageManager
        val packageName = context.packageName
        // On API 33 and above the flags-object overload of getPackageInfo is used, and on older
        // versions the int overload with 0.
        val packageInfo = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PermissionFlags.packageInfoFlags())
        } else {
            packageManager.getPackageInfo(
                packageName, 0
            )
        }
        controller.versionName = packageInfo!!.versionName
        // Example: a versionName of 1.2 gives "(1.2) " followed by the did_you_know string.
        controller.appVersionLabel =
            "(" + controller.versionName + ") " + this.getString(R.string.did_you_know)
        controller.backCallback = this.backPressedCallback
        // Two callbacks are registered through p with h.d_2(). Only the second result is kept, as
        // notificationLauncher.
        if (controller.activity is e_2) {
            (controller.activity as e_2).p(
                ResultCallback(
                    0, controller
                ),
                h.d_2()
            )
            controller.notificationLauncher = (controller.activity as e_2).p(
                ResultCallbackFactory(
                    0, controller
                ), h.d_2()
            )
            // The POST_NOTIFICATIONS check runs only on API 33 and above. Older versions and an
            // already granted permission both go straight to onNotificationsAllowed().
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                if (G.a_2.a(controller.activity.applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    var shouldShowRequestPermissionRationale: Boolean
                    val activity = controller.activity
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        shouldShowRequestPermissionRationale = true
                    } else {
                        if (sdkInt >= Build.VERSION_CODES.S_V2) {
                            shouldShowRequestPermissionRationale =
                                !F.d_2.a(activity, Manifest.permission.POST_NOTIFICATIONS)
                        } else if (sdkInt == Build.VERSION_CODES.S) {
                            shouldShowRequestPermissionRationale =
                                !F.c_2.b(activity, Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            shouldShowRequestPermissionRationale =
                                !F.b_2.c(activity, Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    // When the flag is true, the POST_NOTIFICATIONS permission is requested
                    // through a launcher registered with PermissionRequestCallback and h.c_2().
                    // The flag is the negation of the F.* result for this version.
                    if (shouldShowRequestPermissionRationale) {
                        (controller.activity as e_2).p(
                            PermissionRequestCallback(controller),
                            h.c_2()
                        ).I(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    ControllerBase.onNotificationsAllowed()
                }
            } else {
                ControllerBase.onNotificationsAllowed()
            }
        }
        controller.pendingRefresh = true
        // The same callback instance that is stored in controller.backCallback is registered here
        // together with this activity.
        a().a(this, this.backPressedCallback)
        // Double-checked creation of one shared analytics instance. The second null check inside
        // the lock on W3.a_2.b stops two threads that both saw null from each creating one.
        if (W3.a_2.a == null) {
            synchronized(W3.a_2.b) {
                if (W3.a_2.a == null) {
                    val firebaseApp = Q3.e_2.c()
                    firebaseApp.a()
                    W3.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                }
            }
        }
        // Throws if the instance is still null after initialisation.
        W3.a_2.a!!
        // The application object must be App, or this cast throws ClassCastException.
        val appManager = (application as App).appManager
        controller.setUp(appManager)
        findViewById<MaterialButton>(R.id.btn_remove_ads).setOnClickListener(
            ClickListener(
                2, this
            )
        )
        // The holder lets ClickHandler share the same FAB reference that is assigned here.
        val extendedFab = Ref.ObjectRef<View>()
        val fabExt = findViewById<View>(R.id.fab_ext) as ExtendedFloatingActionButton
        extendedFab.element = fabExt
        fabExt.setOnClickListener(ClickHandler(this, extendedFab, 1))
        // The map fragment is found by R.id.map. If its delegate already exists, O2.g_2(this) is
        // registered on it right away. Otherwise this activity is added to the pending list
        // mapLifecycle.h.
        val mapFragment = q().x(R.id.map) as SupportMapFragment
        v2.l_2.d("getMapAsync must be called on the main thread.")
        val mapLifecycle = mapFragment.q0
        val mapDelegate = mapLifecycle.a
        if (mapDelegate != null) {
            val mapViewDelegate = mapDelegate as O2.h_2
            try {
                mapViewDelegate.b.c2(O2.g_2(this))
            } catch (ex: RemoteException) {
                throw J5.k(ex)
            }
        } else {
            mapLifecycle.h.add(this)
        }
        controller.hidePlans()
        // Reads the resource only while places is empty, so a second call on the same instance
        // does not add places twice.
        if (places.size == 0) {
            val stream = this.resources.openRawResource(R.raw.japan)
            // The output buffer starts at the larger of 8 KiB and the stream's available()
            // estimate. The loop copies 8 KiB chunks until read returns -1.
            val bufferSize = max(DEFAULT_BUFFER_SIZE, stream.available())
            val output = ByteArrayOutputStream(bufferSize)
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) {
                    break
                }
                output.write(buffer, 0, read)
            }
            stream.close()
            val bytes = output.toByteArray()
            // Records are six comma-separated fields ending in a line break; a sentinel title ends the list.
            var start = 0
            // The resource must end with the sentinel record. Without it, the comma and line-break
            // scans run past the end of bytes and throw ArrayIndexOutOfBoundsException.
            while (true) {
                var end = start
                // Works on raw bytes. Every byte of a multi-byte UTF-8 character has its high bit
                // set, so none of them can equal ',', and a field is decoded only after its end is
                // found.
                while (bytes[end].toInt().toChar() != ',') {
                    end++
                }
                val titleKo = String(bytes.copyOfRange(start, end), Charsets.UTF_8)
                val place = Place()
                // Returns from onCreate. The Place made just before is dropped, and no code in
                // onCreate runs after this loop.
                if (titleKo == "solnerix") {
                    return
                }
                place.titleKo = titleKo

                start = end + 1
                end = start
                while (bytes[end].toInt().toChar() != ',') {
                    end++
                }
                place.titleOther = String(bytes.copyOfRange(start, end), Charsets.UTF_8)

                start = end + 1
                end = start
                while (bytes[end].toInt().toChar() != ',') {
                    end++
                }
                place.latitude = String(bytes.copyOfRange(start, end), Charsets.UTF_8).toDouble()

                start = end + 1
                end = start
                while (bytes[end].toInt().toChar() != ',') {
                    end++
                }
                place.longitude = String(bytes.copyOfRange(start, end), Charsets.UTF_8).toDouble()

                start = end + 1
                end = start
                while (bytes[end].toInt().toChar() != ',') {
                    end++
                }
                place.category = String(bytes.copyOfRange(start, end), Charsets.UTF_8)

                start = end + 1
                end = start
                // The sixth field runs to the first CR or LF, so a description may itself contain
                // commas.
                while (true) {
                    val ch = bytes[end].toInt().toChar()
                    if (ch == '\r' || ch == '\n') {
                        break
                    }
                    end++
                }
                place.description = String(bytes.copyOfRange(start, end), Charsets.UTF_8)
                // Skips two bytes, so lines must end with CR LF. Example: with "...text\r\nNext",
                // end points at '\r' and start lands on 'N'.
                start = end + 2
                places.add(place)
            }
        }
    }

    /**
     * Removes and releases the three banner views and resets their loaded flags. It ends the
     * billing connection if it was started and the user is not ad-free, and starts
     * NotificationTimeTask when the last notification was more than a day ago. super.onDestroy
     * runs last.
     */
    public override fun onDestroy() {
        val llAd = ViewLookup.find(
            controller,
            R.id.ll_ad,
            "null cannot be cast to non-null type android.widget.LinearLayout"
        ) as LinearLayout
        // Each ad view is removed from its container before a() is called on it. A null view is
        // skipped through the safe call.
        llAd.removeView(controller.topAdView)
        controller.topAdView?.a()
        ControllerBase.bannerLoaded = false
        val llAdBottom = controller.activity.findViewById<LinearLayout>(R.id.ll_ad_bottom)
        llAdBottom.removeView(controller.bottomAdView)
        val bottomAdView = controller.bottomAdView
        bottomAdView?.a()
        controller.loaded = false
        val llAdInline = controller.activity.findViewById<LinearLayout>(R.id.ll_ad_inline)
        llAdInline.removeView(controller.inlineAdView)
        val inlineAdView = controller.inlineAdView
        inlineAdView?.a()
        controller.endingAdLoaded = false
        // Runs only when billing was started and the user is not ad-free. Clearing billingStarted
        // afterwards makes onResume skip the purchase query.
        if (!controller.isAdFree && PremiumActivity.billingStarted) {
            val billingClient = PremiumActivity.billingClient
            billingClient.P(Z0.k.b(12))
            try {
                if (billingClient.D != null) {
                    val broadcastManager = billingClient.D
                    val receiver = broadcastManager.d
                    val receiverContext = broadcastManager.a
                    receiver.b(receiverContext)
                    broadcastManager.e.b(receiverContext)
                }
                if (billingClient.H != null) {
                    val connection = billingClient.H
                    // B and A are changed together while holding connection.z.
                    synchronized(connection.z) {
                        connection.B = null
                        connection.A = true
                    }
                }
                // The service is unbound only when both H and G are set. G is cleared in either
                // case.
                if (billingClient.H != null && billingClient.G != null) {
                    com.google.android.gms.internal.play_billing.u_2.d("BillingClient", "Unbinding from service.")
                    billingClient.E.unbindService(billingClient.H)
                    billingClient.H = null
                }
                billingClient.G = null
                // shutdownNow interrupts tasks that are running and drops queued ones, and the
                // field is cleared afterwards.
                val executor = billingClient.V
                if (executor != null) {
                    executor.shutdownNow()
                    billingClient.V = null
                }
            } catch (ex: Exception) {
                // Errors are logged and not rethrown, so onDestroy still reaches super.onDestroy.
                // The finally block sets A to 3 in either case.
                com.google.android.gms.internal.play_billing.u_2.f(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    ex
                )
            } finally {
                billingClient.A = 3
            }
            PremiumActivity.billingStarted = false
        }
        controller.plansVisible = false
        controller.adsVisible = false
        // Only free users are checked. LastNotiTimeA is read from the "Main" preferences and
        // defaults to 0 when it was never stored.
        if (!PremiumActivity.isPremium && !PremiumActivity.hasSubscription && !PremiumActivity.isPromoCode) {
            val timeLastNoti =
                controller.activity.getSharedPreferences("Main", Context.MODE_PRIVATE).getLong("LastNotiTimeA", 0L)
            val currentTime = Date()
            val diffTime = currentTime.time - timeLastNoti
            // Starts the task when no time was ever stored or more than 86,400,000 ms have passed.
            // Example: 90,000,000 ms since the last notification starts it, while 3,600,000 ms
            // does not.
            if (timeLastNoti == 0L || diffTime > DateUtils.DAY_IN_MILLIS) {
                NotificationTimeTask(controller).start()
            }
        }
        super.onDestroy()
    }

    /**
     * c() is called on each non-null ad view and hideAds() runs before super.onPause.
     */
    override fun onPause() {
        val topAdView = controller.topAdView
        topAdView?.c()
        val bottomAdView = controller.bottomAdView
        bottomAdView?.c()
        val inlineAdView = controller.inlineAdView
        inlineAdView?.c()
        controller.hideAds()
        super.onPause()
    }

    /**
     * super.onResume runs first, then d() on each ad view. If the user is not ad-free and billing
     * was started, "subs" purchases are queried with purchaseHistoryListener. updateAds() always
     * runs last.
     */
    public override fun onResume() {
        super.onResume()
        val topAdView = controller.topAdView
        topAdView?.d()
        val bottomAdView = controller.bottomAdView
        bottomAdView?.d()
        val inlineAdView = controller.inlineAdView
        inlineAdView?.d()
        if (!controller.isAdFree) {
            if (PremiumActivity.billingStarted) {
                val queryPurchasesParams = Z0.f_2.a_2()
                queryPurchasesParams.a = "subs"
                PremiumActivity.billingClient.J(
                    Z0.f_2(queryPurchasesParams),
                    controller.purchaseHistoryListener
                )
            }
        }
        controller.updateAds()
    }

    /**
     * Screen 1 shows the plan frame, screen 2 the extra frame, and any other value the main frame.
     * Every call first starts billing and hides the app bar, the description and the plans.
     */
    fun showScreen(screen: Int) {
        controller.initBilling()
        val mainFrame = findViewById<LinearLayout>(R.id.main_frame)
        val planFrame = findViewById<LinearLayout>(R.id.plan_frame)
        val extraFrame = findViewById<LinearLayout>(R.id.extra_frame)

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        appBarLayout.visibility = View.GONE
        val textDescription = findViewById<MaterialTextView>(R.id.text_description)
        textDescription.visibility = View.GONE
        controller.hidePlans()
        when (screen) {
            1 -> {
                val rootView = window.decorView.rootView as ViewGroup
                // Each branch calls G0.k.a on the root view before it changes the frames'
                // visibility.
                G0.k.a(rootView, null)
                mainFrame.visibility = View.GONE
                planFrame.visibility = View.VISIBLE
                extraFrame.visibility = View.GONE
                controller.initBilling()
                // The search field appears only for spinnerIndex 3 or more with text search
                // enabled; its watcher is attached the first time only.
                if (controller.spinnerIndex >= 3 && controller.isTextSearchEnabled) {
                    // Looked up through controller.activity, so controller must already be set up
                    // by onCreate.
                    val textSearch = controller.activity.findViewById<TextInputEditText>(R.id.text_search)
                    textSearch.visibility = View.VISIBLE
                    if (searchWatcher == null) {
                        searchWatcher = SearchTextWatcher(controller, textSearch)
                        textSearch.addTextChangedListener(searchWatcher)
                    }
                }

                // The six option buttons and five offer texts are found through ViewLookup. The
                // variables keep their own names, even where these do not match the ids.
                val btnOption1 =
                    ViewLookup.find(controller, R.id.btn_option_1, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val btnOption2 =
                    ViewLookup.find(controller, R.id.btn_option_2, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val textOffer =
                    ViewLookup.find(controller, R.id.btn_option_3, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val btnPremium =
                    ViewLookup.find(controller, R.id.btn_option_4, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val btnFamily =
                    ViewLookup.find(controller, R.id.btn_option_5, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val btnFunction =
                    ViewLookup.find(controller, R.id.btn_option_6, "null cannot be cast to non-null type com.google.android.material.button.MaterialButton") as MaterialButton
                val textOffer1 =
                    ViewLookup.find(controller, R.id.text_offer_1, "null cannot be cast to non-null type com.google.android.material.textview.MaterialTextView") as MaterialTextView
                val textOffer2 =
                    ViewLookup.find(controller, R.id.text_offer_2, "null cannot be cast to non-null type com.google.android.material.textview.MaterialTextView") as MaterialTextView
                val textOffer3 =
                    ViewLookup.find(controller, R.id.text_offer_3, "null cannot be cast to non-null type com.google.android.material.textview.MaterialTextView") as MaterialTextView
                val textOffer4 =
                    ViewLookup.find(controller, R.id.text_offer_4, "null cannot be cast to non-null type com.google.android.material.textview.MaterialTextView") as MaterialTextView
                val textOffer5 =
                    ViewLookup.find(controller, R.id.text_offer_5, "null cannot be cast to non-null type com.google.android.material.textview.MaterialTextView") as MaterialTextView
                val btnCloseOffer = controller.activity.findViewById<ImageButton>(R.id.btn_close_offer)
                btnCloseOffer?.setOnClickListener(MenuClickListener(controller, 0))
                textOffer.setOnClickListener(ButtonClickListener(controller, 0))
                // This method makes none of these views visible. Option 1 and offer 1 get the
                // limited-time texts and a click listener but stay GONE.
                btnOption1.visibility = View.GONE
                btnOption2.visibility = View.GONE
                btnPremium.visibility = View.GONE
                btnFamily.visibility = View.GONE
                btnFunction.visibility = View.GONE
                textOffer.visibility = View.GONE
                textOffer1.visibility = View.GONE
                textOffer2.visibility = View.GONE
                textOffer3.visibility = View.GONE
                textOffer4.visibility = View.GONE
                textOffer5.visibility = View.GONE
                btnOption1.text = controller.activity.getString(R.string.offer_subscribe_on_limited_time)
                textOffer1.text = controller.activity.getString(R.string.offer_limited_time_text)
                btnOption1.visibility = View.GONE
                textOffer1.visibility = View.GONE
                btnOption1.setOnClickListener(ClickListener(1, controller))
                // Counts the product details the controller holds. With zero, neither the remote
                // config nor the offer is used.
                val arrayListOffers = controller.productDetailsList.size
                // Remote config is consulted only when at least one product's details have
                // arrived.
                if (arrayListOffers > 0) {
                    // The holder lets SubscriptionEventHandler read the locale result.
                    val isKorean = Ref.BooleanRef()
                    isKorean.element = Locale.getDefault().language == "ko"

                    // The remote config object is created and stored on the controller only once.
                    // Its settings task is started on the config's executor b.
                    if (controller.remoteConfig == null) {
                        val remoteConfigSingleton = Q3.e_2.c().b(K4.n_2::class.java).c()
                        controller.remoteConfig = remoteConfigSingleton
                        val settingsBuilder = K4.j_2.a_2()
                        settingsBuilder.b = 3600L
                        val settings = K4.j_2(settingsBuilder)
                        val remoteConfig = controller.remoteConfig
                        if (remoteConfig != null) {
                            val remoteConfigSettingsTask = H4.k(
                                remoteConfig,
                                1,
                                settings
                            )
                            Y2.l_2.c(remoteConfig.b, remoteConfigSettingsTask)
                        }
                    }

                    // With an empty headline, a fetch and then an activate are chained, and
                    // SubscriptionEventHandler is attached to the result. Otherwise the stored
                    // headline is used and the offer is shown at once.
                    if (controller.headline.isEmpty()) {
                        val remoteConfig = controller.remoteConfig
                        if (remoteConfig != null) {
                            val fetchHandler = remoteConfig.e
                            val metadataClient = fetchHandler.g
                            val minimumFetchInterval = metadataClient.a.getLong(
                                "minimum_fetch_interval_in_seconds",
                                com.google.firebase.remoteconfig.internal.c_2.i
                            )
                            // The copy gets the fetch-type header, and fetchHandler.h stays
                            // unchanged.
                            val headers = HashMap(fetchHandler.h)
                            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
                            val cachedConfigTask = fetchHandler.e.b()
                            val fetchTask = cachedConfigTask
                                .h(fetchHandler.c, L4.f_2(fetchHandler, minimumFetchInterval, headers))
                                .o(Z3.m_2.INSTANCE, TaskContinuation(5))
                            val activateTask = fetchTask.o(remoteConfig.b, H4.q_2(2, remoteConfig))
                            // The handler is attached with controller.activity, and is skipped if
                            // the chained task is null.
                            activateTask?.c(controller.activity, SubscriptionEventHandler(controller, isKorean))
                        }
                    } else {
                        controller.showSubscribeOffer()
                    }
                }
            }

            2 -> {
                val rootView = window.decorView.rootView as ViewGroup
                G0.k.a(rootView, null)
                mainFrame.visibility = View.GONE
                planFrame.visibility = View.GONE
                extraFrame.visibility = View.VISIBLE
            }

            else -> {
                val rootView = window.decorView.rootView as ViewGroup
                G0.k.a(rootView, null)
                mainFrame.visibility = View.VISIBLE
                planFrame.visibility = View.GONE
                extraFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike onCreate, this passes both true and false, so turning back to portrait clears compact
     * mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        controller.setCompactMode(isLandscape)
    }

    /**
     * A plain holder whose first six fields are filled from the resource records. markerId is
     * filled in c once the place's marker exists.
     */
    class Place {
        var category: String = ""
        var description: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var markerId: String = ""
        var titleKo: String = ""
        var titleOther: String = ""
    }

    companion object {
        const val defaultIndex = 0
    }
}
