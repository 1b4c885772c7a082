package com.onesignal.notifications.internal.generation.impl;

import com.obvovel.murderinal.Continuation;
import com.obvovel.murderinal.ResultUtils;
import com.obvovel.murderinal.SuspendMarker;

/**
 * Stand-in for the bundled notification SDK's notification generation worker, which cannot be had here.
 * doWork suspends once, keeping its continuation in suspended for whoever resumes it; re-entered
 * through that continuation (sign bit set on label), it finishes with the value it was given.
 */
public class NotificationGenerationWorkManager {
    public static class NotificationGenerationWorker {
        public NotificationGenerationWorkerContinuation suspended;

        public Object doWork(Continuation completion) {
            NotificationGenerationWorkerContinuation continuation;
            if (completion instanceof NotificationGenerationWorkerContinuation && ((NotificationGenerationWorkerContinuation) completion).label < 0) {
                continuation = (NotificationGenerationWorkerContinuation) completion;
                continuation.label &= Integer.MAX_VALUE;
            } else {
                continuation = new NotificationGenerationWorkerContinuation(this, completion);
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
