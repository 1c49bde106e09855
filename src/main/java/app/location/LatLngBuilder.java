/*
 * Builds LatLng messages: each setter first calls copyOnWrite to make the working instance
 * private, then writes the field through LatLng's static setter.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link LatLng}.
 */
public final class LatLngBuilder
    extends GeneratedMessageLite.Builder<
            LatLng, LatLngBuilder>
    implements MessageLiteOrBuilder {
	public LatLngBuilder() {
		super(LatLng.getDefaultInstance());
	}

	/**
	 * <code>double latitude = 1;</code>
	 */
	public final void setLatitude(double value) {
		// Without this copy, the write could reach the shared default instance.
		copyOnWrite();
		LatLng.setLatitude(instance, value);
	}

	/**
	 * <code>double longitude = 2;</code>
	 */
	public final void setLongitude(double value) {
		copyOnWrite();
		LatLng.setLongitude(instance, value);
	}
}
