/*
 * Empty marker interface; it declares no methods or constants at all.
 */
package com.obvovel.murderinal;

public interface MessageInfo {
}
