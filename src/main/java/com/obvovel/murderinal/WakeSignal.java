/*
 * waitForWake receives from the channel created for this instance; wake passes the value to a
 * WakeSendAction run through CollectionUtils.runBlocking.
 */
package com.obvovel.murderinal;

public final class WakeSignal {
   final MessageChannel channel = ChannelFactory.create();

   public final Object waitForWake(Continuation continuation) {
      return ((BufferedMessageChannel)this.channel).receive(continuation);
   }

   public final void wake(Object value) {
      CollectionUtils.runBlocking(new WakeSendAction(this, value, null));
   }
}
