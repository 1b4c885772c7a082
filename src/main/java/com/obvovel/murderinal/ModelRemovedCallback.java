/*
 * Single-argument function that reports a fixed item and tag to each listener it is applied to;
 * the generic invoke casts its argument, delegates and returns UnitValue.INSTANCE.
 */
package com.obvovel.murderinal;

public final class ModelRemovedCallback extends FunctionBase implements SingleArgFunction {
   final ModelItem item;
   final String tag;

   public ModelRemovedCallback(ModelItem item, String tag) {
      super(1);
      this.item = item;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object listener) {
      this.invoke((ModelListener)listener);
      return UnitValue.INSTANCE;
   }

   public final void invoke(ModelListener listener) {
      CollectionUtils.checkNotNullParameter(listener, "it");
      listener.onModelRemoved(this.item, this.tag);
   }
}
