/*
 * Holds direct references to the fifteen views of a card layout, grouped as a card, two images,
 * five constraint layouts (three androidx, two carbon), a recycler and six text views, so callers
 * reach them as fields instead of looking them up by id. The class adds no behaviour of its own. A
 * subclass such as CardBinding finds the views in its root and passes them up, and ViewDataBinding
 * does the rebinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is assigned once in the constructor, so a reference
     * taken from it stays the same object for the life of the binding.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final carbon.widget.ConstraintLayout carbonFirstLayout;
    @NonNull
    public final carbon.widget.ConstraintLayout carbonSecondLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;
    @NonNull
    public final AppCompatTextView text5;
    @NonNull
    public final AppCompatTextView text6;

    protected AbstractCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, CardView card, AppCompatImageView firstImage, AppCompatImageView secondImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, carbon.widget.ConstraintLayout carbonFirstLayout, carbon.widget.ConstraintLayout carbonSecondLayout, RecyclerView recycler, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.carbonFirstLayout = carbonFirstLayout;
        this.carbonSecondLayout = carbonSecondLayout;
        this.recycler = recycler;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
