/*
 * Plain enum of nine anchor constants, starting with NONE.
 */
package com.obvovel.murderinal;

public enum ConstraintAnchor {
   NONE,
   LEFT,
   TOP,
   RIGHT,
   BOTTOM,
   BASELINE,
   CENTER,
   CENTER_X,
   CENTER_Y;
}
