/*
 * A function of one untyped argument that returns an untyped Object.
 */
package com.obvovel.murderinal;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
