/*
 * Immutable ValueEntry holding an EntryValue together with an index, an integer code and a label,
 * all set once.
 */
package com.obvovel.murderinal;

public final class TaggedValue implements ValueEntry {
   public final EntryValue value;
   public final int index;
   public final int code;
   public final String label;

   public TaggedValue(EntryValue value, int index, int code, String label) {
      this.value = value;
      this.index = index;
      this.code = code;
      this.label = label;
   }
}
