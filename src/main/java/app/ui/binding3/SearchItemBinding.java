/*
 * Abstract binding base for a search row. It holds the SearchEditText and TextMarker handed in by
 * a subclass, with the marker argument first, and the IconSearchItem that subclass writes into
 * them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.component.IconSearchItem;
import carbon.widget.SearchEditText;
import carbon.widget.TextMarker;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final SearchEditText searchEditText;
    protected IconSearchItem item;
    public final TextMarker marker;
    protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount, TextMarker marker, SearchEditText searchEditText) {
        super(bindingComponent, root, localFieldCount);
        this.marker = marker;
        this.searchEditText = searchEditText;
    }




}
