/*
 * Gives typed access to an item detail layout: three icons, two LinearLayout rows and six text
 * labels. A subclass locates all eleven views and passes them to the constructor in one fixed
 * order, and the constructor stores each one in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.LinearLayout;

public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView labelSix;

    /**
     * The order of the arguments matters because the subclass passes positional slot casts. Icons
     * come first (leading, trailing, action), then the two rows, then labelOne through labelSix.
     * Swapping two arguments of the same type would compile but connect the wrong view.
     * localFieldCount goes directly to ViewDataBinding.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatImageView actionIcon, LinearLayout rowOne, LinearLayout rowTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
