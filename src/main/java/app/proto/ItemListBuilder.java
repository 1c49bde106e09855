/*
 * Builds an ItemList message, reading straight from the current instance and calling copyOnWrite
 * before each write so the default instance stays untouched.
 */
package app.proto;

import java.util.Collections;
import java.util.List;

/**
 * A builder of item lists.
 */
public final class ItemListBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements ItemListOrBuilder {

  public ItemListBuilder() {
    super(ItemList.getDefaultInstance());
  }

  @Override
  public final List<Item> getItems() {
    // The read-only view means the list can be changed only through setItems or setItem, which
    // copy first.
    return Collections.unmodifiableList(((ItemList) instance).getItems());
  }

  public final void setItems(List<Item> value) {
    copyOnWrite();
    ItemList.setItems((ItemList) instance, value);
  }

  public final void setItem(Item value) {
    copyOnWrite();
    ItemList.setItem((ItemList) instance, value);
  }

  public final Item getItem(int index) {
    return ((ItemList) instance).getItem(index);
  }

  public final int getCount() {
    return ((ItemList) instance).getCount();
  }

  public final void setCount(int value) {
    copyOnWrite();
    ItemList.setCount((ItemList) instance, value);
  }
}
