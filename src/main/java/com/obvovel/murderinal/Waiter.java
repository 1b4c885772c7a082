/*
 * Empty marker interface; WaiterWrapper's text embeds a waiter's own toString.
 */
package com.obvovel.murderinal;

public interface Waiter {
}
