/*
 * Resumes a suspended receive-receipt worker. Each resumption stores the incoming value in result,
 * sets the top bit of label, and runs the worker's doWork again, passing this object.
 */
package com.onesignal.notifications.internal.receivereceipt.impl;

import com.obvovel.murderinal.BaseContinuationImpl;
import com.obvovel.murderinal.Continuation;

import org.json.JSONException;

public final class ReceiveReceiptWorkerContinuation extends BaseContinuationImpl {
    Object result;
    int label;
    final ReceiveReceiptWorkManager.ReceiveReceiptWorker worker;

    public ReceiveReceiptWorkerContinuation(ReceiveReceiptWorkManager.ReceiveReceiptWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
