/*
 * Resumes a suspended notification-generation worker. When invokeSuspend receives a value, it
 * stores the value, flags label, and calls the worker's doWork again with this same object as its
 * continuation.
 */
package com.onesignal.notifications.internal.generation.impl;

import com.obvovel.murderinal.BaseContinuationImpl;
import com.obvovel.murderinal.Continuation;

public final class NotificationGenerationWorkerContinuation extends BaseContinuationImpl {
    Object saved;
    Object result;
    int label;
    final NotificationGenerationWorkManager.NotificationGenerationWorker worker;

    public NotificationGenerationWorkerContinuation(NotificationGenerationWorkManager.NotificationGenerationWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the low bits, so a label of 1 becomes
        // -2147483647; doing it again changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
