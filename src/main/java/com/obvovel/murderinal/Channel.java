package com.obvovel.murderinal;

/**
 * The channels an influence can come through.
 */
public enum Channel {
    IN_APP_MESSAGE,
    NOTIFICATION;
}
