/*
 * Upper-cases displayed text using the locale captured at construction, and keeps the styling
 * spans when the source text carries them. The focus-change callback does nothing.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {

    private Locale locale;


    public AllCapsTransformationMethod(Context context) {
        // The locale is read once here, so this instance does not follow later configuration
        // changes.
        locale = context.getResources().getConfiguration().locale;
    }

    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence == null) {
            return null;
        }
        if (charSequence instanceof Spanned) {
            // Spans are copied over the whole source range onto the same offsets in the
            // upper-cased copy.
            final SpannableString sp = new SpannableString(charSequence.toString().toUpperCase(locale));
            TextUtils.copySpansFrom((Spanned) charSequence, 0, charSequence.length(),
                    null, sp, 0);
            return sp;
        } else {
            return charSequence.toString().toUpperCase(locale);
        }
    }

	@Override
	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
		
	}
}
