/*
 * Base binding type for an item card layout, holding thirty-three view references. These cover
 * images, text views, panels, nested constraint layouts, a card view, a progress bar, a list, a
 * scroll container and a spacer. The constructor takes them positionally and stores each one once
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for the item card layout.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

  /**
   * This is the carbon library ImageView, and the implementation fills it from the view with id
   * itemIcon, not icon.
   */
  public final ImageView icon;

  /**
   * The panels use carbon.widget.LinearLayout, imported here in place of the android.widget class.
   */
  public final LinearLayout topPanel;

  public final LinearLayout middlePanel;

  public final LinearLayout bottomPanel;

  public final LinearLayout footerPanel;

  public final AppCompatTextView titleText;

  /**
   * This is the plain androidx ConstraintLayout. The import resolves the simple name to the
   * androidx class, so the carbon versions must be written fully qualified.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Carbon ConstraintLayout, written fully qualified because the androidx import already takes the
   * simple name.
   */
  public final carbon.widget.ConstraintLayout cardLayout;

  public final CardView cardView;

  /**
   * The seven fields from thumbnail to status all share the AppCompatImageView type, so only their
   * position in the constructor tells them apart.
   */
  public final AppCompatImageView thumbnail;

  public final AppCompatImageView badge;

  public final AppCompatImageView favorite;

  public final AppCompatImageView share;

  public final AppCompatImageView menu;

  public final AppCompatImageView more;

  public final AppCompatImageView status;

  /**
   * Another carbon ConstraintLayout, like cardLayout and detailLayout. The infoLayout, priceLayout
   * and ratingLayout fields next to it are androidx layouts.
   */
  public final carbon.widget.ConstraintLayout overlayLayout;

  public final ConstraintLayout infoLayout;

  public final LinearLayout tagPanel;

  public final ConstraintLayout priceLayout;

  public final ConstraintLayout ratingLayout;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final NestedScrollView scroll;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget.
   */
  public final Space spacer;

  public final carbon.widget.ConstraintLayout detailLayout;

  /**
   * The fields from nameText to linkText, plus titleText, all share the AppCompatTextView type, so
   * they too depend on constructor order.
   */
  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView authorText;

  public final AppCompatTextView countText;

  public final AppCompatTextView descText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView linkText;

  /**
   * Argument order must follow field order exactly. Many parameters share a type, so a swapped
   * pair compiles without error yet binds the wrong view.
   */
  protected ItemCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final LinearLayout topPanel,
      final LinearLayout middlePanel, final LinearLayout bottomPanel,
      final LinearLayout footerPanel, final AppCompatTextView titleText,
      final ConstraintLayout contentLayout, final carbon.widget.ConstraintLayout cardLayout,
      final CardView cardView, final AppCompatImageView thumbnail, final AppCompatImageView badge,
      final AppCompatImageView favorite, final AppCompatImageView share,
      final AppCompatImageView menu, final AppCompatImageView more,
      final AppCompatImageView status, final carbon.widget.ConstraintLayout overlayLayout,
      final ConstraintLayout infoLayout, final LinearLayout tagPanel,
      final ConstraintLayout priceLayout, final ConstraintLayout ratingLayout,
      final ProgressBar progress, final RecyclerView list, final NestedScrollView scroll,
      final Space spacer, final carbon.widget.ConstraintLayout detailLayout,
      final AppCompatTextView nameText, final AppCompatTextView dateText,
      final AppCompatTextView authorText, final AppCompatTextView countText,
      final AppCompatTextView descText, final AppCompatTextView priceText,
      final AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.favorite = favorite;
    this.share = share;
    this.menu = menu;
    this.more = more;
    this.status = status;
    this.overlayLayout = overlayLayout;
    this.infoLayout = infoLayout;
    this.tagPanel = tagPanel;
    this.priceLayout = priceLayout;
    this.ratingLayout = ratingLayout;
    this.progress = progress;
    this.list = list;
    this.scroll = scroll;
    this.spacer = spacer;
    this.detailLayout = detailLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.countText = countText;
    this.descText = descText;
    this.priceText = priceText;
    this.linkText = linkText;
  }
}
