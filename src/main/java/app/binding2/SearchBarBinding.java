/*
 * Gives typed access to a search bar: an edit field, a search icon, a clear icon, a title, a
 * subtitle and a divider view. A subclass passes the six views to the constructor, which stores
 * each in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * The two image views and the two text views share types, so only argument position decides
     * which is which. The expected order is searchIcon before clearIcon, and titleText before
     * subtitleText. localFieldCount goes straight to ViewDataBinding.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText searchInput, AppCompatImageView searchIcon, AppCompatImageView clearIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
