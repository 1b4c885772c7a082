/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.obvovel.murderinal;

public interface EntryValue {
}
