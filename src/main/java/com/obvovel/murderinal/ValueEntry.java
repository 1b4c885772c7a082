/*
 * Empty marker interface; it has no methods, fields or default members.
 */
package com.obvovel.murderinal;

public interface ValueEntry {
}
