/*
 * Combines percent-escaping of UTF-8 text and its inverse, registration of log record encoders,
 * scaling of an animation value, and a page transformer that shrinks and fades off-centre pages.
 * ENCODER and DECODER are two instances of this class, which has no per-instance fields.
 */
package app.ui;

import android.view.View;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import pager.PageTransformer;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

import codec.TextCodec;

import encoders.ExtensionInfoEncoder;
import encoders.LogRequest;
import encoders.LogRequestEncoder;
import encoders.NetworkInfoEncoder;

import errors.ParseException;

import records.BatchLogRequest;
import records.ClientInfo;
import records.ExtensionEvent;
import records.ExtensionInfo;
import records.LogEvent;
import records.NetworkInfo;

import animation.AnimationValues;
import animation.PlatformEncoder;

import state.AnimationState;

public final class PercentCodecConfigurator
		implements TextCodec, PageTransformer, Configurator, PlatformEncoder {

	public static final PercentCodecConfigurator ENCODER;
	public static final PercentCodecConfigurator DECODER;
	public static final byte[] HEX_DIGITS;

	// Escapes '%' and every byte outside printable ASCII as %XX.
	@Override
	public byte[] percentEncode(Serializable content) {
		byte[] bytes = ((String) content).getBytes(text.Charsets.UTF_8);
		// The loop allocates only at the first byte that needs escaping, so fully printable text
		// comes back as its plain UTF-8 bytes.
		for (int idx = 0; idx < bytes.length; idx++) {
			byte curr = bytes[idx];
			// Bytes are signed, so each byte of a multi-byte UTF-8 sequence is negative and fails
			// the first test; for example é (0xC3 0xA9) becomes %C3%A9.
			boolean validASCII = (curr >= 32) && (curr < 126) && (curr != '%');
			if (!validASCII) {
				// This is sized for the worst case, the copied prefix plus three bytes per
				// remaining byte, and copyOf trims it below.
				byte[] newBytes = new byte[idx + ((bytes.length - idx) * 3)];
				int newByteCount = idx;
				if (idx != 0) {
					System.arraycopy(bytes, 0, newBytes, 0, idx);
				}
				for (; idx < bytes.length; idx++) {
					curr = bytes[idx];
					validASCII = (curr >= 32) && (curr < 126) && (curr != '%');
					if (validASCII) {
						newBytes[newByteCount++] = curr;
					} else {
						newBytes[newByteCount++] = '%';
						newBytes[newByteCount++] = HEX_DIGITS[(curr >> 4) & 0xF];
						newBytes[newByteCount++] = HEX_DIGITS[curr & 0xF];
					}
				}
				bytes = Arrays.copyOf(newBytes, newByteCount);
				break;
			}
		}
		return bytes;
	}

	// Undoes percentEncode; escapes that are not valid hex are kept as they are.
	@Override
	public Object percentDecode(byte[] bytes) {
		for (int idx = 0; idx < bytes.length; idx++) {
			byte curr = bytes[idx];
			boolean asciiCompatible = (curr >= 32) && (curr < 126);
			// A '%' counts only when two bytes follow it, so a trailing "%4" alone never starts
			// decoding.
			boolean encodingNecessary = (curr == '%') && (idx + 2 < bytes.length);
			if (!asciiCompatible || encodingNecessary) {
				ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
				for (int i = 0; i < bytes.length; i++) {
					if ((bytes[i] == '%') && (i + 2 < bytes.length)) {
						boolean valid = true;
						try {
							// For example %41 parses to 0x41, 'A', and its two hex bytes are
							// skipped; %zz throws, so '%' and then both z bytes are copied
							// unchanged.
							buffer.put((byte) Integer.parseInt(
									new String(bytes, i + 1, 2, text.Charsets.US_ASCII), 16));
						} catch (NumberFormatException e) {
							valid = false;
						}
						if (valid) {
							i += 2;
							continue;
						}
					}
					buffer.put(bytes[i]);
				}
				return new String(buffer.array(), 0, buffer.position(), text.Charsets.UTF_8);
			}
		}
		return new String(bytes, 0);
	}

	@Override
	public void configure(EncoderConfig config) {
		// Registers seven record types, each mapped to the INSTANCE of its matching encoder class.
		config.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
		config.registerEncoder(ClientInfo.class, encoders.ClientInfoEncoder.INSTANCE);
		config.registerEncoder(LogEvent.class, encoders.LogEventEncoder.INSTANCE);
		config.registerEncoder(ExtensionInfo.class, ExtensionInfoEncoder.INSTANCE);
		config.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
		config.registerEncoder(BatchLogRequest.class, encoders.BatchEncoder.INSTANCE);
		config.registerEncoder(ExtensionEvent.class, encoders.ExtensionEncoder.INSTANCE);
	}

	@Override
	public Object scaleValue(AnimationState state, float value)
			throws ParseException {
		return AnimationValues.toFloat(state) * value;
	}

	// Shrinks and fades pages as they move away from the centre.
	@Override
	public void transformPage(View page, float position) {
		final int w = page.getWidth();
		final int h = page.getHeight();

		// Writing !(position <= 1) makes NaN hide the page as well.
		if ((position < -1) || !(position <= 1)) {
			page.setAlpha(0);
			return;
		}

		float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
		float vMargin = h * (1 - scaleFactor) / 2;
		float hMargin = w * (1 - scaleFactor) / 2;
		// Moves the shrunken page back toward the centre by the horizontal margin less half the
		// vertical one.
		page.setTranslationX(
				(position < 0) ? hMargin - vMargin / 2 : -hMargin + vMargin / 2);

		page.setScaleX(scaleFactor);
		page.setScaleY(scaleFactor);

		// Maps scale 0.85 to 1 linearly onto alpha 0.5 to 1; position 0.1 gives scale 0.9 and
		// alpha 0.5 + 0.05/0.15 * 0.5 ≈ 0.67.
		page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
	}

	static {
		HEX_DIGITS = new byte[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
				'E', 'F'};
		DECODER = new PercentCodecConfigurator();
		ENCODER = new PercentCodecConfigurator();
	}

	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;
}
