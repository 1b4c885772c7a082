/*
 * Declares control over background services: a run that takes a Continuation, a cancel that
 * reports success, and a read/write reschedule flag.
 */
package com.obvovel.murderinal;

public interface BackgroundServices {
    Object runBackgroundServices(Continuation continuation);

    boolean cancelRunBackgroundServices();

    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean value);
}
