package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DocumentChange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int READ_TIME_FIELD_NUMBER = 4;
    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
    private static final DocumentChange DEFAULT_INSTANCE = new DocumentChange();
    private com.google.protobuf.Timestamp readTime_;
    private int removedTargetIdsMemoizedSerializedSize = -1;
    private String document_ = "";
    private Internal.IntList removedTargetIds_ = GeneratedMessageLite.emptyIntList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"document_", "readTime_", "removedTargetIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0006\u0003\0\u0001\0\u0001\u0208\u0004\t\u0006'", objects);
            case 3:
                return new DocumentChange();
            case 4:
                return new MessageBuilderByType(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentChange.class) {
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
    public static DocumentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static DocumentChange defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final com.google.protobuf.Timestamp getReadTime() {
        com.google.protobuf.Timestamp readTime = this.readTime_;
        return readTime == null ? com.google.protobuf.Timestamp.getDefaultInstance() : readTime;
    }
    public final String getDocument() {
        return this.document_;
    }
    public final Internal.IntList getRemovedTargetIdsList() {
        return this.removedTargetIds_;
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentChange.class, DEFAULT_INSTANCE);
    }
}
