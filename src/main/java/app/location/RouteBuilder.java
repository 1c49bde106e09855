/*
 * Builder for Route messages that starts from Route's default instance and adds no setters.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteBuilder
    extends GeneratedMessageLite.Builder<
            Route, RouteBuilder>
    implements MessageLiteOrBuilder {
	public RouteBuilder() {
		super(Route.getDefaultInstance());
	}
}
