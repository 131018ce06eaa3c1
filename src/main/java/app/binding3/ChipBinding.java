/*
 * Wraps a view tree whose LinearLayout root holds one required Chip, exposed as chipView. inflate
 * builds the tree and passes it to bind, which fails at once if the chip is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipBinding implements ViewBinding {

    public final Chip chipView;

    private final LinearLayout rootLayout;

    private ChipBinding(LinearLayout rootView, Chip chipView) {
        this.rootLayout = rootView;
        this.chipView = chipView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind receives the layout's own root;
        // attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(2131559098, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChipBinding bind(View rootView) {
        Chip chipView = (Chip) ViewBindings.findChildViewById(rootView, 2131364710);
        if (chipView != null) {
            // The root is cast only after the chip is found, so a root of another type throws
            // ClassCastException here.
            return new ChipBinding((LinearLayout) rootView, chipView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364710)));
    }
}
