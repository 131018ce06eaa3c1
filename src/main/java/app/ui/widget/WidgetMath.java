/*
 * Holds small numeric helpers: linear interpolation between two floats, and clamping an int into a
 * closed range.
 */
package app.ui.widget;

import java.util.Random;

public final class WidgetMath {
	private static final Random random = new Random();

	public static float lerp(float v1, float v2, float t) {
		return v1 + t * (v2 - v1);
	}

	public static int clamp(int value, int min, int max) {
		if (value < min) {
			return min;
		}
		else if (value > max) {
			return max;
		}
		return value;
	}
}
