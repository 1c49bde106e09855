/*
 * Builds one of many message types, chosen by an integer code that decides which default instance
 * the builder starts from. After construction it behaves as the plain lite builder of that type.
 */
package app.proto;

/**
 * A builder for one of several message types, chosen by a type code.
 */
public final class MessageBuilderByType
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {

  public MessageBuilderByType(int type) {
    // The static helper is needed because the prototype must be ready for the super call, which
    // has to come first in a constructor.
    super(defaultInstanceFor(type));
  }

  @SuppressWarnings("unchecked")
  private static <T> T defaultInstanceFor(int type) {
    switch (type) {
      case 1:
        return (T) TypeOneMessage.getDefaultInstance();
      case 2:
        return (T) TypeTwoMessage.getDefaultInstance();
      case 3:
        return (T) TypeThreeMessage.getDefaultInstance();
      case 4:
        return (T) TypeFourMessage.getDefaultInstance();
      case 5:
        return (T) TypeFiveMessage.getDefaultInstance();
      case 6:
        return (T) DocumentChange.getDefaultInstance();
      case 7:
        return (T) TypeSevenMessage.getDefaultInstance();
      case 8:
        return (T) TypeEightMessage.getDefaultInstance();
      case 9:
        return (T) TypeNineMessage.getDefaultInstance();
      case 10:
        return (T) TypeTenMessage.getDefaultInstance();
      case 11:
        return (T) TypeElevenMessage.getDefaultInstance();
      case 12:
        return (T) NestedOptionA.getDefaultInstance();
      case 13:
        return (T) FieldListMessage.getDefaultInstance();
      case 14:
        return (T) TypeFourteenMessage.getDefaultInstance();
      case 15:
        return (T) TypeFifteenMessage.getDefaultInstance();
      case 16:
        return (T) TypeSixteenMessage.getDefaultInstance();
      case 17:
        return (T) TypeSeventeenMessage.getDefaultInstance();
      case 18:
        return (T) TypeEighteenMessage.getDefaultInstance();
      case 19:
        return (T) TypeNineteenMessage.getDefaultInstance();
      case 20:
        return (T) common.TypeTwentyMessage.getDefaultInstance();
      case 21:
        return (T) com.google.protobuf.Any.getDefaultInstance();
      case 22:
        return (T) com.google.protobuf.Int32Value.getDefaultInstance();
      case 23:
        return (T) types.TypeTwentyThreeMessage.getDefaultInstance();
      // Any code outside 1 to 23, such as 0 or a negative value, gets DefaultTypeMessage rather
      // than an error.
      default:
        return (T) DefaultTypeMessage.getDefaultInstance();
    }
  }

  /**
   * payloadSize is not read; type 16 stays 16, 17 stays 17, and any other type, e.g. 3, becomes
   * 15, so this constructor yields only those three kinds.
   */
  public MessageBuilderByType(int type, int payloadSize) {
    this(type == 16
        ? 16
        : (type == 17 ? 17 : 15));
  }

}
