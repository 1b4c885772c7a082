package com.onesignal.notifications.internal.receivereceipt.impl;

import com.obvovel.murderinal.Continuation;
import com.obvovel.murderinal.ResultUtils;
import com.obvovel.murderinal.SuspendMarker;

import org.json.JSONException;

/**
 * Stand-in for the bundled notification SDK's receive-receipt worker, which cannot be had here.
 * doWork suspends once, keeping its continuation in suspended for whoever resumes it; re-entered
 * through that continuation (sign bit set on label), it finishes with the value it was given.
 */
public class ReceiveReceiptWorkManager {
    public static class ReceiveReceiptWorker {
        public ReceiveReceiptWorkerContinuation suspended;

        public Object doWork(Continuation completion) throws JSONException {
            ReceiveReceiptWorkerContinuation continuation;
            if (completion instanceof ReceiveReceiptWorkerContinuation && ((ReceiveReceiptWorkerContinuation) completion).label < 0) {
                continuation = (ReceiveReceiptWorkerContinuation) completion;
                continuation.label &= Integer.MAX_VALUE;
            } else {
                continuation = new ReceiveReceiptWorkerContinuation(this, completion);
            }
            if (continuation.label == 0) {
                continuation.label = 1;
                this.suspended = continuation;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            ResultUtils.throwOnFailure(continuation.result);
            return continuation.result;
        }
    }
}
