/*
 * Callback object whose receiver and argument take on a different pair of types in each role. As a
 * Function, it stores a copy of an in-app message with a new state. As a Deferred handler, it
 * registers an analytics listener with the provider. As a success listener, it logs a click event
 * for a campaign. As a completion listener, it builds the subscription headline and message from
 * remote config and then shows the subscribe offer. Callers must pair receiver and argument with
 * the types that the invoked method casts them to.
 */
package app.premium;

import billing.ProductInfo;
import connector.Connector;
import deferred.Deferred;
import deferred.Provider;
import events.Event;
import handlers.ResultHandler;
import holders.TransportHolder;
import inapp.AnalyticsEventListener;
import inapp.AnalyticsSource;
import inapp.EventRepository;
import inapp.MessageController;
import inapp.MessageService;
import inapp.MessageTask;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import metrics.EventProto;
import metrics.EventType;
import model.Campaign;
import proto.AppMessage;
import proto.MessageState;
import reactive.TaskObservable;
import remoteconfig.RemoteConfig;
import tasks.CompletionListener;
import tasks.SuccessListener;
import tasks.Task;
import transport.TransportImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SubscriptionEventHandler implements CompletionListener, Function, SuccessListener, Deferred.Handler {
    public final Object receiver;
    public final Object argument;

    public SubscriptionEventHandler(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object apply(Object input) {
        AppMessage message = (AppMessage) input;
        MessageController messageController = (MessageController) this.receiver;
        // A null controller throws NullPointerException here rather than later.
        Objects.requireNonNull(messageController);
        // The message is copied through its builder with the state from argument, so the input
        // message object itself is not changed.
        com.google.protobuf.v_2.a_2 builder = AppMessage.newBuilder(message);
        builder.l();
        AppMessage.setState((AppMessage) builder.A, (MessageState) this.argument);
        AppMessage appMessage = (AppMessage) builder.i();
        MessageService messageService = messageController.service;
        Objects.requireNonNull(messageService);
        MessageTask messageTask = new MessageTask(messageService, appMessage);
        // Returns the subscription made when the store task for the updated message is observed,
        // with ResultHandler getting the controller and the new message.
        return new TaskObservable(messageTask).subscribe(new ResultHandler(messageController, appMessage));
    }

    @Override
    public void handle(Provider provider) {
        // The listener from argument is registered with the receiver's registrar for this
        // provider.
        AnalyticsEventListener listener = (AnalyticsEventListener) (Connector.Listener) this.argument;
        ((AnalyticsSource.Registrar) this.receiver).register(listener, provider);
    }

    @Override
    public void onSuccess(Object result) {
        String installationId = (String) result;
        // Same flow as the impression logger in EventPersistenceRunner, but the event type is
        // CLICK_EVENT_TYPE.
        EventType eventType = EventType.CLICK_EVENT_TYPE;
        EventRepository eventRepository = (EventRepository) this.receiver;
        com.google.protobuf.v_2.a_2 builder = eventRepository.createEventBuilder((Campaign) this.argument, installationId);
        builder.l();
        EventProto.setEventType((EventProto) builder.A, eventType);
        byte[] payload = ((EventProto) builder.i()).toByteArray();
        TransportHolder transportHolder = (TransportHolder) eventRepository.eventSink;
        Objects.requireNonNull(transportHolder);
        Event event = new Event<>(payload, null);
        ((TransportImpl) transportHolder.transport).send(event);
    }

    @Override
    public void onComplete(Task task) {
        PremiumActivity activity = (PremiumActivity) this.receiver;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.BooleanRef isKorean = (Ref.BooleanRef) this.argument;
        Intrinsics.checkNotNullParameter(isKorean, "$isKorean");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed fetch changes nothing and does not show the offer.
        if (task.isSuccessful()) {
            RemoteConfig remoteConfig = activity.remoteConfig;
            List list = null;
            // Korean text is loaded first and kept when isKorean is set. With no remoteConfig,
            // String.valueOf turns the null into the text "null".
            activity.headline = String.valueOf(remoteConfig != null ? remoteConfig.getString("subscription_title_ko") : null);
            RemoteConfig remoteConfig2 = activity.remoteConfig;
            activity.subscribeMessage = String.valueOf(remoteConfig2 != null ? remoteConfig2.getString("subscription_desc_ko") : null);
            // Non-Korean users get the English title and description in place of the Korean ones.
            if (!isKorean.element) {
                RemoteConfig remoteConfig3 = activity.remoteConfig;
                activity.headline = String.valueOf(remoteConfig3 != null ? remoteConfig3.getString("subscription_title_en") : null);
                RemoteConfig remoteConfig4 = activity.remoteConfig;
                activity.subscribeMessage = String.valueOf(remoteConfig4 != null ? remoteConfig4.getString("subscription_desc_en") : null);
            }
            // Break the headline before its first opening parenthesis.
            int length = activity.headline.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                // Splits at the first '(' only: "Premium (1 year)" has '(' at index 8, so it
                // becomes "Premium " plus a line break plus "(1 year)". A headline with no '(' is
                // left as is.
                if (activity.headline.charAt(index) == '(') {
                    String substring = activity.headline.substring(0, index);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String headline = activity.headline;
                    String substring2 = headline.substring(index, headline.length());
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    activity.headline = ComponentHelper.concat3(substring, "\n", substring2);
                    break;
                }
                index++;
            }
            ArrayList<ProductInfo> productList = activity.productDetailsList;
            // Needs at least one product in productDetailsList; the first product must have a
            // non-null offer list, or checkNotNull throws.
            ProductInfo productInfo = productList.get(0);
            List offers = productInfo != null ? productInfo.subscriptionOffers : null;
            Intrinsics.checkNotNull(offers);
            if (offers.size() > 0) {
                ProductInfo productInfo2 = productList.get(0);
                List offers2 = productInfo2 != null ? productInfo2.subscriptionOffers : null;
                Intrinsics.checkNotNull(offers2);
                // The price line is added only when the first offer has at least one pricing
                // phase; the first phase's formatted price is used.
                if (((ProductInfo.SubscriptionOffer) offers2.get(0)).pricingPhases.list.size() > 0) {
                    ProductInfo productInfo3 = productList.get(0);
                    if (productInfo3 != null) {
                        list = productInfo3.subscriptionOffers;
                    }
                    Intrinsics.checkNotNull(list);
                    String price = ((ProductInfo.PricePhase) ((ProductInfo.SubscriptionOffer) list.get(0)).pricingPhases.list.get(0)).formattedPrice.toString();
                    // Appends a line break and then the Korean or English annual-price label,
                    // followed by the price.
                    activity.headline = Intrinsics.stringPlus(activity.headline = Intrinsics.stringPlus(activity.headline, "\n"),
                            isKorean.element ? "연간 금액 : " : "Annual Price : ");
                    activity.headline = Intrinsics.stringPlus(activity.headline, price);
                }
            }
            // Runs after every successful fetch, with or without a price line.
            activity.showSubscribeOffer();
        }
    }
}
