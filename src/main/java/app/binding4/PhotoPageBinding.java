/*
 * Holds typed references to the views of a photo page: a PhotoView, an AppCompat image, a
 * RecyclerView and four text labels. The subclass resolves these views from the inflated tree and
 * passes them to the protected constructor, which stores each one in a final field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoPageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the view whose id is backImage, because the subclass passes slot 2 here.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Arguments reach their fields by position: the four text views become captionText,
     * footerText, subtitleText and titleText, in that order.
     */
    protected PhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AppCompatImageView appCompatImageView, @NonNull PhotoView photoView,
        @NonNull RecyclerView recyclerView,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView0,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView;
        this.photoView = photoView;
        this.listView = recyclerView;
        this.captionText = appCompatTextView;
        this.footerText = appCompatTextView0;
        this.subtitleText = appCompatTextView1;
        this.titleText = appCompatTextView2;
    }
}
