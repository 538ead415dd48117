/*
 * Contract for keying rx Subscriptions by tag, with per-tag removal or cancellation and a
 * cancel-all.
 */
package com.garnevia.lingsmanager.net;

import rx.Subscription;

public interface RxActionManager<T> {
    void add(T tag, Subscription subscription);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
