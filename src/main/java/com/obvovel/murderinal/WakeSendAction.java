/*
 * A one-step suspend block that sends its stored value on a wake signal's channel and finishes
 * with UNIT; it never suspends.
 */
package com.obvovel.murderinal;

/**
 * Sends the value to the wake signal's channel.
 */
public final class WakeSendAction extends SuspendLambda implements SuspendFunction {
    public final WakeSignal signal;
    public final Object value;

    public WakeSendAction(WakeSignal signal, Object value, Continuation completion) {
        super(2, completion);
        this.signal = signal;
        this.value = value;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        // Each run gets a fresh copy bound to its own completion, so one instance can be invoked
        // more than once.
        return new WakeSendAction(this.signal, this.value, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the step directly, so an exception thrown by a resumed receiver reaches the caller
        // instead of the completion.
        return ((WakeSendAction) this.create(scope, (Continuation) completion)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A Throwable passed in as the result is thrown before anything is sent.
        ResultUtils.throwOnFailure(result);
        ((BufferedMessageChannel) this.signal.channel).send(this.value);
        return UnitValue.UNIT;
    }
}
