/*
 * Resumption state for SubscriptionRepository.deleteSubscription: on resume it stores the result,
 * sets the sign bit of label and re-enters that method with itself as the continuation.
 */
package com.obvovel.murderinal;

public final class DeleteSubscriptionContinuation extends BaseContinuationImpl {
   Object result;
   int label;
   Object savedFirst;
   Object savedSecond;
   final SubscriptionRepository owner;

   public DeleteSubscriptionContinuation(SubscriptionRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteSubscription(null, this);
   }
}
