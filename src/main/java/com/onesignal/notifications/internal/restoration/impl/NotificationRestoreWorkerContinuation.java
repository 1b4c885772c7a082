/*
 * Resumes a suspended notification-restore worker. It keeps the resumed value and a flagged label
 * on this object, then calls doWork again with this object as the continuation.
 */
package com.onesignal.notifications.internal.restoration.impl;

import com.obvovel.murderinal.BaseContinuationImpl;
import com.obvovel.murderinal.Continuation;

public final class NotificationRestoreWorkerContinuation extends BaseContinuationImpl {
    Object result;
    int label;
    final NotificationRestoreWorkManager.NotificationRestoreWorker worker;

    public NotificationRestoreWorkerContinuation(NotificationRestoreWorkManager.NotificationRestoreWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so any step number already held in the low bits of label
        // stays as it was.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
