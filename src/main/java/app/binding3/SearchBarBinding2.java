/*
 * Wraps the four views of a search bar layout under a ConstraintLayout root: the text field, the
 * two image buttons and the not-found text. bind checks the views in nested order and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException that names the id
 * that failed.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for search_bar2: a search field with a search button, a QR scan button and a
 * "not found" line under it.
 */
public final class SearchBarBinding2 implements ViewBinding {
    /**
     * None of the fields are annotated, but bind constructs the binding only with four non-null
     * views.
     */
    public final AppCompatEditText edtSearch;
    public final AppCompatImageView btnSearch;
    public final AppCompatImageView btnScanQr;
    public final TextView textViewFilterNotFound;
    private final ConstraintLayout rootView;

    private SearchBarBinding2(ConstraintLayout rootView2, AppCompatEditText edtSearch2, AppCompatImageView btnSearch2, AppCompatImageView btnScanQr2, TextView textViewFilterNotFound2) {
        this.rootView = rootView2;
        this.edtSearch = edtSearch2;
        this.btnSearch = btnSearch2;
        this.btnScanQr = btnScanQr2;
        this.textViewFilterNotFound = textViewFilterNotFound2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a ConstraintLayout, or the cast at construction throws a
     * ClassCastException.
     */
    public static SearchBarBinding2 bind(View rootView2) {
        int id = R.id.edtSearch;
        AppCompatEditText edtSearch2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView2, id);
        if (edtSearch2 == null) {
            // The signed tab's bar (item_state_list) names its field edt_search, as TrackSignedFragment.onClick compares.
            edtSearch2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView2, id = R.id.edt_search);
        }
        // If both lookups missed, id now holds edt_search from the fallback, so the message names
        // that id rather than edtSearch.
        if (edtSearch2 != null) {
            id = R.id.btnSearch;
            AppCompatImageView btnSearch2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
            if (btnSearch2 != null) {
                id = R.id.btnScanQr;
                AppCompatImageView btnScanQr2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                if (btnScanQr2 != null) {
                    id = R.id.textViewFilterNotFound;
                    TextView textViewFilterNotFound2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (textViewFilterNotFound2 != null) {
                        return new SearchBarBinding2((ConstraintLayout) rootView2, edtSearch2, btnSearch2, btnScanQr2, textViewFilterNotFound2);
                    }
                }
            }
        }
        // Reached from any failed check, with id holding the last id tried; for example, if the
        // field and the search button are found but btnScanQr is missing, the message names
        // btnScanQr.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
