// Stand-in for com.blankj.rxbus.RxBus: one event bus; post(event, tag) calls, synchronously on the
// calling thread, every callback subscribed to that tag.
package com.blankj.rxbus;

import java.util.ArrayList;
import java.util.List;

/**
 * Post delivers to a copy of the subscription list, so callbacks may subscribe or unregister while
 * an event is being delivered.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(subscriber, tag, callback));
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object event, String tag) {
        List<Subscription> copy;
        synchronized (subscriptions) {
            copy = new ArrayList<>(subscriptions);
        }
        for (Subscription s : copy) {
            // Only the tag is compared. The real RxBus also matches the event's class against the
            // callback's type, while here an event of another type reaches the callback and fails
            // there with a ClassCastException.
            if (s.tag.equals(tag)) {
                ((Callback<Object>) s.callback).onEvent(event);
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            subscriptions.removeIf(s -> s.subscriber == subscriber);
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;

        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
        }
    }
}
