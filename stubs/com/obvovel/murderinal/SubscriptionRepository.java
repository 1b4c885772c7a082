package com.obvovel.murderinal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bundled notification SDK's subscription store, which cannot be had here.
 * deleteSubscription suspends once, keeping the store and id in its continuation and that in
 * suspended; re-entered through it (sign bit set on label), it removes the subscription.
 */
public class SubscriptionRepository {
    public DeleteSubscriptionContinuation suspended;
    public final Set<String> subscriptions = ConcurrentHashMap.newKeySet();

    public Object deleteSubscription(String id, Continuation completion) {
        DeleteSubscriptionContinuation continuation;
        if (completion instanceof DeleteSubscriptionContinuation && ((DeleteSubscriptionContinuation) completion).label < 0) {
            continuation = (DeleteSubscriptionContinuation) completion;
            continuation.label &= Integer.MAX_VALUE;
        } else {
            continuation = new DeleteSubscriptionContinuation(this, completion);
        }
        if (continuation.label == 0) {
            continuation.savedFirst = this;
            continuation.savedSecond = id;
            continuation.label = 1;
            this.suspended = continuation;
            return SuspendMarker.COROUTINE_SUSPENDED;
        }
        ResultUtils.throwOnFailure(continuation.result);
        ((SubscriptionRepository) continuation.savedFirst).subscriptions.remove((String) continuation.savedSecond);
        return UnitValue.UNIT;
    }
}
