/*
 * A function that takes no arguments and returns an untyped Object.
 */
package com.obvovel.murderinal;

public interface NoArgFunction {
    Object invoke();
}
