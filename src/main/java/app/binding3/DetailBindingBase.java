/*
 * Abstract data-binding base that passes obj, view and i unchanged to ViewDataBinding and keeps
 * five views in final fields for subclasses and callers.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView headerLayout;
    public final AppCompatTextView primaryText;
    public final ConstraintLayout secondaryText;

    /**
     * Fields are filled by position: the third ConstraintLayout goes to secondaryText, and the two
     * AppCompatTextViews go to headerLayout and primaryText in that order.
     */
    protected DetailBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.bodyLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.secondaryText = constraintLayout3;
        this.headerLayout = appCompatTextView;
        this.primaryText = appCompatTextView2;
    }
}
