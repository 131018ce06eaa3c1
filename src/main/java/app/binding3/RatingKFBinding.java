/*
 * Data-binding base for a rating screen: a toolbar, two cards, a rating bar, a comment field, two
 * images, a list, several text views and a submit button under a ConstraintLayout. Three variables
 * feed it: a bundle, a view model and the activity. Each is stored in a protected field and set
 * through an abstract setter. The class has no inflate or bind, and it is abstract, so instances
 * come from a concrete subclass.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel;
import kerry.express.th.mobile.tracking.view.FullContentEditText;

import view.SvgRatingBar;

public abstract class RatingKFBinding extends ViewDataBinding {
  /**
   * Null until setBundle runs; the same holds for viewModel and activity until their setters run.
   */
  protected RatingKFBundle bundle;

  protected RatingKFViewModel viewModel;

  /**
   * Holds the activity itself, so a binding kept beyond the activity's life keeps that activity
   * reachable.
   */
  protected RatingKFActivity activity;

  public final AppCompatButton submitButton;

  public final FullContentEditText commentInput;

  public final ShapeableImageView ratingImage;

  public final AppCompatImageView photoImage;

  public final ConstraintLayout rootLayout;

  public final CardView cardTop;

  public final CardView cardBottom;

  public final SvgRatingBar ratingBar;

  public final RecyclerView itemList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView noteText;

  public final TextView statusText;

  public final Toolbar toolbar;

  protected RatingKFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, FullContentEditText commentInput, ShapeableImageView ratingImage,
      AppCompatImageView photoImage, ConstraintLayout rootLayout, CardView cardTop,
      CardView cardBottom, SvgRatingBar ratingBar, RecyclerView itemList,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText,
      AppCompatTextView priceText, AppCompatTextView noteText, TextView statusText,
      Toolbar toolbar) {
    // Must come before the field assignments; the base class keeps the root and sizes its
    // observed-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.ratingImage = ratingImage;
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.ratingBar = ratingBar;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: storing the value and any refresh of the views are left to the subclass.
   */
  public abstract void setBundle(RatingKFBundle bundle);

  public abstract void setViewModel(RatingKFViewModel viewModel);

  public abstract void setActivity(RatingKFActivity activity);
}
