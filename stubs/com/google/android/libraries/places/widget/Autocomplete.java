// Stand-in for Google Places (not served): no place search service here; a picked place travels in the result Intent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a place from separate extras, reading only the listed fields, or every field when the
 * intent has no list, where the Places SDK carries a whole Place in the Intent; a status message
 * gives code 13, the Play services error code, and no message gives 0 for success.
 */
public final class Autocomplete {
    public static final String EXTRA_ID = "places/id";
    public static final String EXTRA_NAME = "places/name";
    public static final String EXTRA_ADDRESS = "places/address";
    public static final String EXTRA_LAT = "places/lat";
    public static final String EXTRA_LNG = "places/lng";
    public static final String EXTRA_STATUS_MESSAGE = "places/status";

    /** The place that a result Intent carries, holding only the fields that were asked for. */
    public static Place getPlaceFromIntent(Intent intent) {
        ArrayList<String> fields = intent.getStringArrayListExtra("places/fields");
        LatLng latLng = intent.hasExtra(EXTRA_LAT) && has(fields, Place.Field.LAT_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        return new Place(has(fields, Place.Field.ID) ? intent.getStringExtra(EXTRA_ID) : null,
                has(fields, Place.Field.NAME) ? intent.getStringExtra(EXTRA_NAME) : null,
                has(fields, Place.Field.ADDRESS) ? intent.getStringExtra(EXTRA_ADDRESS) : null, latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent.getStringExtra(EXTRA_STATUS_MESSAGE);
        return new Status(message == null ? 0 : 13, message);
    }

    private static boolean has(ArrayList<String> fields, Place.Field field) {
        return fields == null || fields.contains(field.name());
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra("places/mode", mode.name())
                    .putExtra("places/country", country)
                    .putStringArrayListExtra("places/fields", names);
        }
    }
}
