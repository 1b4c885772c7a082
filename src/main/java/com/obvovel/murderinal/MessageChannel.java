/*
 * Empty interface; callers cast it to BufferedMessageChannel in order to send.
 */
package com.obvovel.murderinal;

public interface MessageChannel {
}
