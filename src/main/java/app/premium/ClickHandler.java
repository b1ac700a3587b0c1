/*
 * Handles clicks in two ways picked by kind. Kind 0 swaps a panel for a result card and works out
 * a weekly round number from a fixed timestamp. When the first ball view exists, it requests that
 * round through a dynamic proxy over ControllerBase.LottoApi and passes the answer to a
 * LottoResultCallback holding the looked-up views. It then sets a CardToggleListener on a floating
 * button so the swap can be undone. Every other kind opens a popup menu whose item clicks go to
 * MenuClickListener.
 */
package app.premium;

import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.menu.MenuClickListener;
import com.solnerix.travel.japan.JapanActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {
    /**
     * What target and data hold depends on kind. For 0, target must be a View and data a
     * ControllerBase; for any other kind, target must be a JapanActivity and data a Ref.ObjectRef.
     * A mismatched pair only fails, with ClassCastException, once onClick runs.
     */
    public final Object data;
    public final int kind;
    public final KeyEvent.Callback target;

    public ClickHandler(KeyEvent.Callback target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View clickedView) {
        KeyEvent.Callback callback = this.target;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                final ControllerBase controllerBase = (ControllerBase) data;
                final View view = (View) callback;
                // The panel leaves the layout and the card takes its place before any result
                // arrives. The floating button wired at the end of this case reverses the swap.
                final LinearLayout panel = (LinearLayout) view.findViewById(2131296638);
                panel.setVisibility(View.GONE);
                final MaterialCardView resultCard = (MaterialCardView) view.findViewById(2131296757);
                resultCard.setVisibility(View.VISIBLE);
                // Pattern and timestamp are fixed, so every click parses the same Date. A
                // ParseException is rethrown unchanged through sneakyThrow, although onClick
                // declares no checked exceptions.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss");
                Date targetDate;
                try {
                    targetDate = simpleDateFormat.parse("2022-01-29 20:35:00");
                } catch (ParseException ex) {
                    throw sneakyThrow(ex);
                }
                // A null Date leaves drawTime null, which skips the round count and the request
                // below.
                Long drawTime = targetDate != null ? Long.valueOf(targetDate.getTime()) : null;
                long now = System.currentTimeMillis();
                // These lookups go through the controller's root view rather than view, so any of
                // them is null when that root lacks the id.
                final ShapeableImageView ball1 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296569);
                final ShapeableImageView ball2 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296571);
                final ShapeableImageView ball3 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296573);
                final ShapeableImageView ball4 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296575);
                final ShapeableImageView ball5 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296577);
                final ShapeableImageView ball6 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296579);
                final ShapeableImageView bonusBall = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296634);
                final ShapeableImageView ball7 = (ShapeableImageView) controllerBase.requireRootView().findViewById(2131296581);
                final MaterialTextView number1 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296570);
                final MaterialTextView number2 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296572);
                final MaterialTextView number3 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296574);
                final MaterialTextView number4 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296576);
                final MaterialTextView number5 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296578);
                final MaterialTextView number6 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296580);
                final MaterialTextView number7 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296582);
                final MaterialTextView dateText = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296584);
                MaterialTextView label1 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296632);
                MaterialTextView label2 = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296586);
                // With drawTime null, only the round label and the request are skipped; the panel
                // swap above and the button wiring at the end still happen.
                if (drawTime != null) {
                    // one round per week, counted from round 1000
                    int weekCount = (int) ((now - drawTime.longValue()) / DateUtils.WEEK_IN_MILLIS + 1000);
                    TextView textView = (MaterialTextView) controllerBase.requireRootView().findViewById(2131296633);
                    if (textView != null) {
                        // Example: 3 weeks and 2 days after drawTime, the long division floors to
                        // 3, giving 1003 and the label "1003회". Before drawTime the division
                        // truncates toward zero, so anything less than a week early still gives
                        // 1000.
                        textView.setText(weekCount + "회");
                    }
                    // The request is built only when ball1 was found, because LottoResultCallback
                    // uses ball1 without a null check.
                    if (ball1 != null) {
                        ArrayList converterFactories = new ArrayList();
                        ArrayList callAdapterFactories = new ArrayList();
                        l6.r_2.a_2 urlBuilder = new l6.r_2.a_2();
                        // The base address comes from the system property lotto.baseUrl when it is
                        // set, and otherwise from the default literal.
                        urlBuilder.b(null, System.getProperty("lotto.baseUrl", "https://www.dhlottery.co.kr/"));
                        l6.r_2 baseUrl = urlBuilder.a();
                        List<String> pathSegments = baseUrl.f;
                        // baseUrl.f is read as a list of path segments, and its last entry must be
                        // the empty string, which the error message ties to a trailing slash.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                        }
                        converterFactories.add(new z6.a_2(new Gson()));
                        l6.v_2 client = new l6.v_2();
                        Y2.s_2 callbackExecutor = y6.u_2.a;
                        y6.b_2 builtInFactories = y6.u_2.c;
                        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                        List defaultAdapterFactories = builtInFactories.a(callbackExecutor);
                        adapterFactories.addAll(defaultAdapterFactories);
                        List defaultConverterFactories = builtInFactories.b();
                        // Capacity counts y6.a_2, the converterFactories entries and the defaults.
                        // With the one z6.a_2 entry and, say, 2 defaults, it is 1 + 1 + 2 = 4.
                        int capacity = converterFactories.size() + 1 + defaultConverterFactories.size();
                        ArrayList allConverterFactories = new ArrayList(capacity);
                        // The resulting order is y6.a_2, then the Gson-backed z6.a_2, then the
                        // defaults. The adapters likewise keep the caller list, empty here, ahead
                        // of the defaults.
                        allConverterFactories.add(new y6.a_2());
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(defaultConverterFactories);
                        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                        y6.A_2 retrofit = new y6.A_2(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor);
                        if (!ControllerBase.LottoApi.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Breadth-first walk over LottoApi and every interface it extends. Each
                        // dequeued interface is rejected if it declares type parameters, and its
                        // own super-interfaces are queued next. One reachable by two paths is
                        // simply checked twice.
                        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                        deque.add(ControllerBase.LottoApi.class);
                        while (!deque.isEmpty()) {
                            Class<?> iface = deque.removeFirst();
                            if (iface.getTypeParameters().length != 0) {
                                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                builder.append(iface.getName());
                                if (iface != ControllerBase.LottoApi.class) {
                                    builder.append(" which is an interface of ");
                                    builder.append(ControllerBase.LottoApi.class.getName());
                                }
                                throw new IllegalArgumentException(builder.toString());
                            }
                            Collections.addAll(deque, iface.getInterfaces());
                        }
                        // When retrofit.g is true, each declared method goes to retrofit.b here,
                        // before the proxy exists. Methods for which reflection.c returns true,
                        // static methods and synthetic methods are skipped.
                        if (retrofit.g) {
                            y6.v_2 reflection = y6.u_2.b;
                            for (Method method : ControllerBase.LottoApi.class.getDeclaredMethods()) {
                                if (!reflection.c(method) && !Modifier.isStatic(method.getModifiers())
                                        && !method.isSynthetic()) {
                                    retrofit.b(method);
                                }
                            }
                        }
                        ((ControllerBase.LottoApi) Proxy.newProxyInstance(ControllerBase.LottoApi.class.getClassLoader(),
                                new Class[]{ControllerBase.LottoApi.class}, new y6.z_2(retrofit)))
                                .getLottoNumber(weekCount, "getLottoNumber")
                                .r(new LottoResultCallback(ball1, ball2, ball3, ball4, ball5, ball6, ball7, number1, number2, number3, number4, number5, number6, number7, label1, label2, bonusBall, dateText));
                    }
                }
                ((FloatingActionButton) view.findViewById(2131296401))
                        .setOnClickListener(new CardToggleListener(panel, resultCard));
                // The floating button gets a fresh CardToggleListener on every kind-0 click,
                // replacing the one set by an earlier click.
                break;
            default:
                JapanActivity activity = (JapanActivity) callback;
                // Each checkNotNullParameter throws if its cast value is null, before any popup is
                // built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Ref.ObjectRef bottomButton = (Ref.ObjectRef) data;
                Intrinsics.checkNotNullParameter(bottomButton, "$bottomButton");
                // The popup is anchored to the view held in the bottom button's ref box, not to
                // the clicked view.
                View anchor = (View) bottomButton.element;
                PopupMenu popupMenu = new PopupMenu(activity, anchor);
                popupMenu.getMenuInflater().inflate(2131623936, popupMenu.getMenu());
                // The item is hidden unless the default locale's language is "ko". The locale is
                // read on each click, so a change shows up in the next popup.
                if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ko")) {
                    popupMenu.getMenu().findItem(2131296337).setVisible(false);
                }
                popupMenu.setOnMenuItemClickListener(new MenuClickListener(activity));
                popupMenu.show();
                break;
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(ex); it never returns.
        throw (T) thrown;
    }
}
