package com.obvovel.murderinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.onesignal.notifications.internal.generation.impl.NotificationGenerationWorkManager.NotificationGenerationWorker;
import com.onesignal.notifications.internal.generation.impl.NotificationGenerationWorkerContinuation;
import com.onesignal.notifications.internal.receivereceipt.impl.ReceiveReceiptWorkManager.ReceiveReceiptWorker;
import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager.NotificationRestoreWorker;

import org.junit.Test;

public class SuspendedWorkTest {
    /**
     * Keeps only the last value given to resumeWith; null means nothing has been handed on yet.
     */
    static final class Outcome implements Continuation {
        Object value;

        @Override
        public void resumeWith(Object result) {
            value = result;
        }
    }

    /**
     * Checked with assertSame, because the marker is compared by identity.
     */
    private static final Object SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    @Test
    public void workersResumeThroughTheirContinuations() throws Exception {
        Outcome generated = new Outcome();
        NotificationGenerationWorker generation = new NotificationGenerationWorker();
        // The first call finds label 0, stores a new continuation in suspended and returns the
        // marker, so generated is left untouched.
        assertSame(SUSPENDED, generation.doWork(generated));
        generation.suspended.resumeWith("generated");
        assertEquals("generated", generated.value);

        Outcome receipt = new Outcome();
        ReceiveReceiptWorker receiver = new ReceiveReceiptWorker();
        assertSame(SUSPENDED, receiver.doWork(receipt));
        IllegalStateException failure = new IllegalStateException("no receipt");
        // A failure is passed as the result itself, and the test expects that same exception
        // object to reach the caller unwrapped.
        receiver.suspended.resumeWith(failure);
        assertSame(failure, receipt.value);

        Outcome restored = new Outcome();
        NotificationRestoreWorker restore = new NotificationRestoreWorker();
        assertSame(SUSPENDED, restore.doWork(restored));
        restore.suspended.resumeWith("restored");
        assertEquals("restored", restored.value);
    }

    @Test
    public void continuationThatSuspendsAgainHandsNothingOnUntilItFinishes() {
        Outcome outcome = new Outcome();
        NotificationGenerationWorker worker = new NotificationGenerationWorker();
        // Built directly, this continuation starts at label 0, so the first resume runs doWork's
        // first branch again. That branch suspends, stores this same continuation in suspended and
        // sets label to 1.
        NotificationGenerationWorkerContinuation continuation = new NotificationGenerationWorkerContinuation(worker, outcome);
        continuation.resumeWith("early");
        assertNull(outcome.value);
        assertSame(continuation, worker.suspended);
        // Label is now 1, so doWork gets past the suspension and returns "late", which is handed
        // to outcome.
        continuation.resumeWith("late");
        assertEquals("late", outcome.value);
    }

    @Test
    public void deletionResumesWithItsSavedStateAndRemovesTheSubscription() {
        Outcome outcome = new Outcome();
        SubscriptionRepository repository = new SubscriptionRepository();
        repository.subscriptions.add("sub-1");
        assertSame(SUSPENDED, repository.deleteSubscription("sub-1", outcome));
        // The subscription is still there, because removal runs only after resumption.
        assertTrue(repository.subscriptions.contains("sub-1"));
        repository.suspended.resumeWith(UnitValue.UNIT);
        // Resuming re-enters deleteSubscription, which masks off the sign bit and leaves label at
        // the 1 set by the first call.
        assertEquals(1, repository.suspended.label);
        assertFalse(repository.subscriptions.contains("sub-1"));
        assertSame(UnitValue.UNIT, outcome.value);
    }

    @Test
    public void wakeSignalHandsTheValueToItsWaiter() {
        WakeSignal signal = new WakeSignal();
        Outcome waiter = new Outcome();
        // No value is pending, so the waiter is parked and gets the marker.
        assertSame(SUSPENDED, signal.waitForWake(waiter));
        signal.wake("first");
        assertEquals("first", waiter.value);
        // No waiter is parked now, so the value is kept, and the next waitForWake is expected to
        // return it at once instead of the marker.
        signal.wake("second");
        assertEquals("second", signal.waitForWake(new Outcome()));
    }
}
