package com.obvovel.murderinal;

import org.json.JSONException;

/**
 * A continuation whose step is invokeSuspend; once a step does not suspend, its outcome (or what
 * it threw) goes on to the completion.
 */
public abstract class BaseContinuationImpl implements Continuation {
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws JSONException;

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = this.invokeSuspend(result);
        } catch (Throwable e) {
            outcome = e;
        }
        if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
            this.completion.resumeWith(outcome);
        }
    }
}
