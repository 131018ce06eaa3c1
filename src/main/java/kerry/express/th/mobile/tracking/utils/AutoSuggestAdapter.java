/*
 * Shows a list of strings and narrows it to the entries that contain the typed text. The filter
 * searches tempItems, a copy taken at construction, and replaces the adapter's shown entries with
 * the matches. getView then draws each entry from items into an inflated row.
 */
package kerry.express.th.mobile.tracking.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter {
    private Context context;
    private int resource;
    private List<String> items, tempItems, suggestions;

    public AutoSuggestAdapter(Context context, int resource, List<String> items) {
        super(context, resource, 0, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
        // This copy is kept apart from items because clear() and add() in publishResults change
        // the list the superclass holds, which is the items list passed in. Filtering over the
        // copy still sees every original entry.
        this.tempItems = new ArrayList<>(this.items);
        this.suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(resource, parent, false);
        }
        String strItem = items.get(position);
        if (strItem != null) {
            // Text is set only when the row layout's root is itself a TextView; any other layout
            // is returned as inflated.
            if (view instanceof TextView)
                ((TextView) view).setText(strItem);
        }
        return view;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The items are plain strings, so the chosen result goes into the text field as it is.
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            if (constraint != null) {

                filterResults = new FilterResults();
                suggestions = new ArrayList<>();
                for (String items : tempItems) {
                    // The match ignores case and looks anywhere in the string: with "ban", the
                    // entry "Bangkok" matches.
                    if (items.toLowerCase().contains(constraint.toString()
                            .toLowerCase())) {
                        suggestions.add(items);
                    }
                }
                // A new suggestions list is made and returned for every filter pass, so the next
                // filtering leaves what was last published untouched.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            } else {
                // A null constraint gives an empty result with count 0, so publishResults keeps
                // the current list.
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filterList = (ArrayList<String>) results.values;
            // When nothing matches, the previous entries stay shown instead of the list being
            // emptied.
            if (results != null && results.count > 0) {
                clear();
                for (String items : filterList) {
                    add(items);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
