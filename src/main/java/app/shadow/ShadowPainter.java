/*
 * Holds the paints, path and gradient tables used to draw shadows. updateColors derives the key,
 * ambient and spot colors from one light color and puts the key color on keyPaint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.Colors;

public final class ShadowPainter {

	static final int KEY_SHADOW_ALPHA = 68;
	static final int AMBIENT_SHADOW_ALPHA = 20;

	public static final int[] radialColors = new int[3];
	public static final float[] radialStops = {0f, .5f, 1f};

	public final Path shadowPath = new Path();
	public final Paint transparentPaint = new Paint();
	public final Paint blurPaint;
	public final Paint edgePaint;
	public int ambientAlpha;
	public final Paint keyPaint = new Paint();
	public int keyAlpha;
	public int spotAlpha;

	public ShadowPainter() {
		// This runs before blurPaint is assigned, which works because updateColors touches only
		// keyPaint, and its field initializer has already run.
		updateColors(Color.BLACK); // defaults

		transparentPaint.setColor(Color.TRANSPARENT);

		blurPaint = new Paint(Paint.DITHER_FLAG);
		blurPaint.setStyle(Paint.Style.FILL);

		// Copies blurPaint's dither flag and FILL style, so it must come after setStyle.
		edgePaint = new Paint(blurPaint);
	}

	public final void updateColors(int lightColor) {
		keyAlpha = Colors.withAlpha(lightColor, KEY_SHADOW_ALPHA);
		ambientAlpha = Colors.withAlpha(lightColor, AMBIENT_SHADOW_ALPHA);
		spotAlpha = Colors.withAlpha(lightColor, 0);

		keyPaint.setColor(keyAlpha);
	}

	public static final int[] linearColors = new int[4];
	public static final float[] linearStops = {0f, 0f, .5f, 1f};
}
