/*
 * Empty marker interface; tests pass an anonymous instance to toResult.
 */
package com.obvovel.murderinal;

public interface ContinuationInput {
}
