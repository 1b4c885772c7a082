package com.obvovel.murderinal;

public interface CoroutineScope {
}
