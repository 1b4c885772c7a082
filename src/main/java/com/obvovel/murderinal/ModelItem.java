/*
 * Empty marker interface; tests hand anonymous instances to removal callbacks.
 */
package com.obvovel.murderinal;

public interface ModelItem {
}
