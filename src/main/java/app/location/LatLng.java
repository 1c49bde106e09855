package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protocol buffer message holding a latitude and a longitude.
 */
public  final class LatLng
    extends GeneratedMessageLite<
        LatLng, LatLngBuilder>
    implements MessageLiteOrBuilder {
	public static final int LATITUDE_FIELD_NUMBER = 1;
	private double latitude_;
	/**
	 * <code>double latitude = 1;</code>
	 */
	public final double getLatitude() {
		return latitude_;
	}
	/**
	 * <code>double latitude = 1;</code>
	 */
	public static void setLatitude(LatLng message, double value) {

		message.latitude_ = value;
	}

	public static final int LONGITUDE_FIELD_NUMBER = 2;
	private double longitude_;
	/**
	 * <code>double longitude = 2;</code>
	 */
	public final double getLongitude() {
		return longitude_;
	}
	/**
	 * <code>double longitude = 2;</code>
	 */
	public static void setLongitude(LatLng message, double value) {

		message.longitude_ = value;
	}

	// Dispatches on the ordinal of the requested operation.
	@Override
	public final Object dynamicMethod(
	                                        GeneratedMessageLite.MethodToInvoke method, Object arg0,
	                                        Object arg1) {
		switch (method.ordinal()) {
		case 0: {
			return (byte) 1;
		}
		case 1: {
			return null;
		}
		case 2: {
			Object[] objects = {"latitude_", "longitude_"};
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
					"\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\0", objects);
		}
		case 3: {
			return new LatLng();
		}
		case 4: {
			return new LatLngBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			Parser<LatLng> parser = PARSER;
			if (parser == null) {
				synchronized (LatLng.class) {
					parser = PARSER;
					if (parser == null) {
						parser =
						 new GeneratedMessageLite.DefaultInstanceBasedParser<LatLng>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		default:
			throw new UnsupportedOperationException();
		}
	}

	private static final LatLng DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new LatLng();
		GeneratedMessageLite.registerDefaultInstance(
			LatLng.class, DEFAULT_INSTANCE);
	}

	public static LatLng getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static LatLng defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static LatLngBuilder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	private static volatile Parser<LatLng> PARSER;
}
