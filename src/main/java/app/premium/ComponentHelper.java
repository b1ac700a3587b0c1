/*
 * Small numeric and string helpers, plus one multi-role object whose behaviour depends on variant.
 * As a Function, variant 10 turns a list into a Flowable, and every other variant lets only the
 * first four payload types of a message through as a Maybe. As a ComponentFactory, variant 3
 * builds through AbtRegistrar and all others through TransportRegistrar. test and accept do not
 * read variant.
 */
package app.premium;

import android.app.Activity;

import com.google.android.gms.internal.ads.cS;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentContainer;
import components.ComponentFactory;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import logging.Logging;
import mapping.Mapper;
import messages.MessageContent;

public final class ComponentHelper implements Mapper.Transform, ComponentFactory, Function, Consumer, Predicate {
    public final int variant;

    public ComponentHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Maps 0..4 to 1..5 and anything else to 0; for example 2 gives 3, and 7 gives 0.
     */
    public static int oneBasedIndex(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        int result = 3;
        if (value != 2) {
            result = 4;
            if (value != 3) {
                return value != 4 ? 0 : 5;
            }
        }
        return result;
    }

    public static int addWithSize(int value, int first, int second) {
        return cS.x(value) + first + second;
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Adds one view found in activity and one found in premiumActivity's activity to views, then
     * returns the latter activity.
     */
    public static Activity collectViews(Activity activity, int viewId, ArrayList views, PremiumActivity premiumActivity, int otherViewId) {
        views.add(activity.findViewById(viewId));
        views.add(premiumActivity.getActivity().findViewById(otherViewId));
        return premiumActivity.getActivity();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int addWithVarintSize(int value, int first, int second, int third) {
        return com.google.protobuf.j_2.d0(value) + first + second + third;
    }

    @Override
    public Object apply(Object input) {
        switch (this.variant) {
            // requireNonNull throws before the Flowable is built, so a null list fails here and
            // not on subscription.
            case 10: {
                List list = (List) input;
                ObjectHelper.requireNonNull(list, "source is null");
                return new FlowableFromIterable<>(list);
            }
            default: {
                MessageContent content = (MessageContent) input;
                int ordinal = content.getPayload().getType().ordinal();
                // Payload types with ordinal 0 to 3 pass through. Any later constant is logged and
                // replaced by an empty Maybe, so it never reaches display.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                    return Maybe.just(content);
                }
                Logging.debug("Filtering non-displayable message");
                return MaybeEmpty.INSTANCE;
            }
        }
    }

    @Override
    public boolean test(Object value) {
        // Inverts the Boolean, so the predicate passes only false values. A null value throws when
        // it is unboxed.
        return !((Boolean) value).booleanValue();
    }

    @Override
    public void accept(Object error) {
        Logging.warn("Service fetch error: " + ((Throwable) error).getMessage());
    }

    @Override
    public Object create(ComponentContainer container) {
        // Only variant 3 selects AbtRegistrar; every other value, including 10, falls through to
        // TransportRegistrar.
        switch (this.variant) {
            case 3:
                return AbtRegistrar.a(container);
            default:
                return TransportRegistrar.b(container);
        }
    }
}
