package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/** Read access shared by ItemList and its builder. */
public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List<Item> getItems();
}
