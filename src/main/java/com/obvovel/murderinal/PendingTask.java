package com.obvovel.murderinal;

import java.util.concurrent.CompletableFuture;

/**
 * A task whose result may come later.
 */
public class PendingTask extends CompletableFuture<Object> {
}
