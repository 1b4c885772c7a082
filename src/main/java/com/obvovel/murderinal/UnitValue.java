package com.obvovel.murderinal;

/**
 * The one result of work that returns nothing; UNIT and INSTANCE are the same value.
 */
public enum UnitValue {
    UNIT;

    public static final UnitValue INSTANCE = UNIT;
}
