package com.onesignal.notifications.internal.restoration.impl;

import com.obvovel.murderinal.Continuation;
import com.obvovel.murderinal.ResultUtils;
import com.obvovel.murderinal.SuspendMarker;

/**
 * Stand-in for the bundled notification SDK's notification restore worker, which cannot be had here.
 * doWork suspends once, keeping its continuation in suspended for whoever resumes it; re-entered
 * through that continuation (sign bit set on label), it finishes with the value it was given.
 */
public class NotificationRestoreWorkManager {
    public static class NotificationRestoreWorker {
        public NotificationRestoreWorkerContinuation suspended;

        public Object doWork(Continuation completion) {
            NotificationRestoreWorkerContinuation continuation;
            if (completion instanceof NotificationRestoreWorkerContinuation && ((NotificationRestoreWorkerContinuation) completion).label < 0) {
                continuation = (NotificationRestoreWorkerContinuation) completion;
                continuation.label &= Integer.MAX_VALUE;
            } else {
                continuation = new NotificationRestoreWorkerContinuation(this, completion);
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
