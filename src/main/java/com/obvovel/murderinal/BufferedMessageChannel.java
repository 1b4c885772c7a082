package com.obvovel.murderinal;

import java.util.ArrayDeque;

/**
 * Values sent with no receiver waiting are kept in order; a receiver finding none suspends until
 * the next send.
 */
public final class BufferedMessageChannel implements MessageChannel {
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    private final ArrayDeque<Continuation> receivers = new ArrayDeque<>();

    public synchronized Object receive(Continuation continuation) {
        if (!this.values.isEmpty()) {
            return this.values.poll();
        }
        this.receivers.add(continuation);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public void send(Object value) {
        Continuation receiver;
        synchronized (this) {
            receiver = this.receivers.poll();
            if (receiver == null) {
                this.values.add(value);
                return;
            }
        }
        receiver.resumeWith(value);
    }
}
