/*
 * Makes a PendingTask already completed with the given result, so isDone is true at once.
 */
package com.obvovel.murderinal;

public abstract class TaskResults {
    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }
}
