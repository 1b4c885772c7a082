/*
 * Empty marker interface with no declared methods, constants or default members.
 */
package com.obvovel.murderinal;

public interface ResultInfo {
}
