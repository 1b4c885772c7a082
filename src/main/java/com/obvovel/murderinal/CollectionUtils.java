/*
 * Static helpers for wrapping arrays as lists, null-safe equality, and null checks that throw
 * NullPointerException. Also holds runBlocking, which drives a suspend block to its end on the
 * caller's thread.
 */
package com.obvovel.murderinal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

public abstract class CollectionUtils {
    public static List listOf(Object[] values) {
        // Arrays.asList gives a fixed-size view backed by the array, so array writes show through
        // and add or remove throw.
        return Arrays.asList(values);
    }

    public static List asList(Object[] values) {
        return listOf(values);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return equalsValue(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The name is put into the message, for example "activity must not be null".
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNullParameter(value, expression);
    }

    /**
     * Runs the block to its end on this thread, waiting while it is suspended; a failed outcome
     * is thrown.
     */
    public static Object runBlocking(SuspendFunction block) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        // The completion is a lambda that completes the future, so a resume from any later thread
        // unblocks the join below.
        Object result = block.invoke(null, (Continuation) done::complete);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            // The caller waits only for a suspended block; a block that finished at once already
            // returned its outcome.
            result = done.join();
        }
        // A Throwable outcome is thrown here, not returned.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
