// Stand-in for Google Places (not served): no place search service here; a picked place travels in the result Intent.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

/** The search screen: with no Places service it closes at once, as a user's back press would. */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
