/*
 * Hands out message channels; each call makes a new, empty buffered channel.
 */
package com.obvovel.murderinal;

public abstract class ChannelFactory {
    public static MessageChannel create() {
        return new BufferedMessageChannel();
    }
}
