package com.obvovel.murderinal;

/**
 * A suspend block that makes a fresh instance of itself for each run through create.
 */
public abstract class SuspendLambda extends BaseContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object value, Continuation completion);
}
