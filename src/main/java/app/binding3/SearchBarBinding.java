/*
 * Declares sixteen views of a data-bound search screen as public final fields for a subclass to
 * supply. They are a back button, a title, a search container, a query input, a clear icon, a
 * suggestion list, six icons and four labels. The constructor only stores the views it is given
 * and passes the component, root and field count up to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconOne;

    public final LinearLayoutCompat suggestionsList;

    public final ConstraintLayout searchLayout;

    public final AppCompatImageView iconThree;

    /**
     * The only editable view among these fields.
     */
    public final AppCompatEditText queryInput;

    public final AppCompatTextView labelFour;

    public final AppCompatImageView iconFour;
    public final AppCompatTextView titleView;

    public final AppCompatTextView labelTwo;

    public final AppCompatImageView clearIcon;

    public final AppCompatTextView labelThree;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageButton backButton;

    public final AppCompatImageView iconSix;

    public final AppCompatTextView labelOne;

    /**
     * The parameter order (back button first, four labels last) differs from the order the fields
     * are declared in, so subclasses must follow this signature, not the field list. i goes
     * straight to ViewDataBinding as its count of observed fields.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int i, AppCompatImageButton backButton, AppCompatTextView titleView, ConstraintLayout searchLayout, AppCompatEditText queryInput, AppCompatImageView clearIcon, LinearLayoutCompat suggestionsList, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
        super(bindingComponent, root, i);
        this.backButton = backButton;
        this.titleView = titleView;
        this.searchLayout = searchLayout;
        this.queryInput = queryInput;
        this.clearIcon = clearIcon;
        this.suggestionsList = suggestionsList;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
