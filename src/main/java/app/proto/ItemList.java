package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder, ItemListOrBuilder {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private static volatile Parser PARSER;
    private Internal.ProtobufList<Item> items_ = emptyProtobufList();
    private int count_;

    @Override
    public final List<Item> getItems() {
        return items_;
    }

    public final Item getItem(int index) {
        return items_.get(index);
    }

    public final int getCount() {
        return count_;
    }

    /** Replaces the items with the given ones. */
    public static void setItems(ItemList message, List<Item> values) {
        message.items_ = emptyProtobufList();
        message.ensureItemsIsMutable();
        addAll(values, message.items_);
    }

    /** Adds one item. */
    public static void setItem(ItemList message, Item value) {
        value.getClass();
        message.ensureItemsIsMutable();
        message.items_.add(value);
    }

    public static void setCount(ItemList message, int value) {
        message.count_ = value;
    }

    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items_", Item.class, "count_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0004", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case NEW_BUILDER:
                return new ItemListBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
