/*
 * Holds typed references to the views of a page layout with an input field, two RecyclerViews, an
 * action button, several nested layouts and text labels, so callers use fields instead of id
 * lookups. The concrete subclass resolves the views from the inflated tree and hands them to the
 * protected constructor, which stores each one in a final field. Two different ConstraintLayout
 * classes appear here. rootLayout and contentLayout use the AndroidX class. The bottom, footer,
 * header, panel and toolbar layouts use the carbon class. The casts in the subclass must follow
 * the same split.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Declared as the carbon ConstraintLayout, unlike rootLayout and contentLayout. The view in
     * the layout must be of that class, or the cast in the subclass fails.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout footerLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout headerLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout panelLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout toolbarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * listView and gridView share the RecyclerView type, so only parameter position tells them
     * apart: recyclerView0 becomes listView and recyclerView1 becomes gridView.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * Arguments reach their fields only by position, and the order here differs from the field
     * order, so it must stay in step with the subclass's call. For example, the fourth argument,
     * constraintLayout, becomes rootLayout. The five carbon layouts are spread out:
     * constraintLayout0 goes to panelLayout, constraintLayout2 to headerLayout, constraintLayout3
     * to toolbarLayout, constraintLayout4 to footerLayout and constraintLayout5 to bottomLayout.
     */
    protected PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView imageView0, @NonNull ImageView imageView1,
        @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout,
        @NonNull TextInputEditText textInputEditText,
        @NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView,
        @NonNull carbon.widget.ConstraintLayout constraintLayout0,
        @NonNull ConstraintLayout constraintLayout1,
        @NonNull carbon.widget.ConstraintLayout constraintLayout2,
        @NonNull TextInputLayout textInputLayout,
        @NonNull carbon.widget.ConstraintLayout constraintLayout3,
        @NonNull carbon.widget.ConstraintLayout constraintLayout4,
        @NonNull RecyclerView recyclerView0, @NonNull RecyclerView recyclerView1,
        @NonNull carbon.widget.ConstraintLayout constraintLayout5,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView0,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView4,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView5,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView6,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView7,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView8) {
        // The observable field count is passed straight through to the base class before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = imageView0;
        this.actionButton = materialButton;
        this.bottomLayout = constraintLayout5;
        this.footerLayout = constraintLayout4;
        this.headerLayout = constraintLayout2;
        this.panelLayout = constraintLayout0;
        this.toolbarLayout = constraintLayout3;
        this.clearImage = appCompatImageView;
        this.contentLayout = constraintLayout1;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.rootLayout = constraintLayout;
        this.imageView = imageView1;
        this.listView = recyclerView0;
        this.gridView = recyclerView1;
        // The ten text views arrive in alphabetical order of their field names, from countText
        // through valueText. A new label must be inserted at the matching position in both the
        // parameter list and the subclass call.
        this.countText = appCompatTextView;
        this.dateText = appCompatTextView0;
        this.hintText = appCompatTextView1;
        this.labelText = appCompatTextView2;
        this.noteText = appCompatTextView3;
        this.priceText = appCompatTextView4;
        this.statusText = appCompatTextView5;
        this.subtitleText = appCompatTextView6;
        this.titleText = appCompatTextView7;
        this.valueText = appCompatTextView8;
    }
}
