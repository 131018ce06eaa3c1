/*
 * Abstract data-binding holder for a list screen with header, content and footer areas, two
 * RecyclerViews, a title and a tvValidate text view, each kept as a public final field. A subclass
 * supplies the views, and the constructor only forwards the component, root view and
 * observed-field count to ViewDataBinding before storing them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComposeListBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvValidate;

    /**
     * Values are stored by position. The three ConstraintLayout and two RecyclerView parameters
     * share a type, so passing them in another order compiles but, for example, swaps headerLayout
     * and contentLayout.
     */
    protected ComposeListBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView validateTextView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
        this.footerLayout = constraintLayout3;
        this.titleText = appCompatTextView;
        this.tvValidate = validateTextView;
    }
}
