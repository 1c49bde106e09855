/*
 * Builder for Place messages that starts from Place's default instance and adds no setters.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceBuilder
    extends GeneratedMessageLite.Builder<
            Place, PlaceBuilder>
    implements MessageLiteOrBuilder {
	public PlaceBuilder() {
		super(Place.getDefaultInstance());
	}
}
