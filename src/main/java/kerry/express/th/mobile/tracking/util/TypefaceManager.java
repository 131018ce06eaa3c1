/*
 * Lazily created singleton that loads one typeface from the app assets and gives the same instance
 * to every caller, so the font file is read only once.
 */
package kerry.express.th.mobile.tracking.util;

import android.content.Context;
import android.graphics.Typeface;

import kerry.express.th.mobile.tracking.manager.Contextor;

public class TypefaceManager {

    private static TypefaceManager instance;
    private Context mContext;
    private Typeface typeface;

    public static TypefaceManager getInstance() {
        if (instance == null) {
            instance = new TypefaceManager();
        }

        return instance;
    }

    private TypefaceManager() {
        mContext = Contextor.getInstance().getContext();
        // Runs on the first getInstance call, so Contextor must hold a context by then.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "CSChatThai.ttf");
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
