// Stand-in for Google Places (not served): no place search service here; a picked place travels in the result Intent.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
