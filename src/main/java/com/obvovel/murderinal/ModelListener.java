/*
 * Callback that is told which model item was removed, and under which tag.
 */
package com.obvovel.murderinal;

public interface ModelListener {
    void onModelRemoved(ModelItem item, String tag);
}
