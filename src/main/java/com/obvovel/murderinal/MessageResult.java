/*
 * Pairs a message with its result, each read through its own getter.
 */
package com.obvovel.murderinal;

public interface MessageResult {
    MessageInfo getMessage();

    ResultInfo getResult();
}
