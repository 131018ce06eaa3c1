/*
 * Interpolates between two packed ARGB colour integers for an animator, blending alpha, red, green
 * and blue separately by the fraction.
 */
package app.ui.widget;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {

	@Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
		int startR = (startInt >> 16) & 0xff;
		int startG = (startInt >> 8)  & 0xff;
		int startB =  startInt & 0xff;
		
		int endInt = (Integer) endValue;
		int endA = (endInt >> 24) & 0xff;
		int endR = (endInt >> 16) & 0xff;
		int endG = (endInt >> 8)  & 0xff;
		int endB =  endInt & 0xff;

		// Each channel is the start value plus the truncated fraction of the difference; e.g. red
		// 0 to 255 at 0.5 gives 127.
		return ((startA + (int)(fraction * (endA - startA))) << 24) |
			((startR + (int)(fraction * (endR - startR))) << 16) |
			((startG + (int)(fraction * (endG - startG))) << 8) |
			(startB + (int)(fraction * (endB - startB)));
    }
}
