/*
 * Declares the abstract field set of the recipients data binding as 42 public final references.
 * These cover header and action controls, an image pair, container and row layouts, a recycler
 * list, a shimmer loading frame, a nested LinearCardBinding, and groups of name, contact and
 * numbered detail labels. It resolves nothing itself. RecipientsBinding casts slots of its mapped
 * bindings array and passes them, in this constructor's exact order, to the protected constructor.
 * That constructor forwards the component, root and local field count to ViewDataBinding and
 * stores each reference once.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearCardBinding;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecipientsBaseBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialTextView headerText;

  public final AppCompatImageButton closeButton;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconImage;

  public final ImageView avatarImage;

  public final ConstraintLayout recipientsLayout;

  /**
   * A nested binding object rather than a view. RecipientsBinding fills it from the included
   * layout_error slot, registers it as a contained binding, and forwards invalidation, lifecycle
   * and execution calls to it.
   */
  public final LinearCardBinding errorLayout;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat chipsGroup;

  /**
   * The seven row layouts receive the views with ids firstRowLayout through seventhRowLayout in
   * order.
   */
  public final ConstraintLayout firstRowLayout;

  public final ConstraintLayout secondRowLayout;

  public final ConstraintLayout thirdRowLayout;

  public final ConstraintLayout fourthRowLayout;

  public final ConstraintLayout fifthRowLayout;

  public final ConstraintLayout sixthRowLayout;

  public final ConstraintLayout seventhRowLayout;

  /**
   * Receives the view with id recipientList; nothing here sets an adapter or layout manager on it.
   */
  public final RecyclerView recipientList;

  public final ShimmerFrameLayout shimmerLoading;

  /**
   * RecipientsBinding fills this field with the view whose id is headerLayout.
   */
  public final ConstraintLayout emptyStateLayout;

  public final AppCompatTextView nameLabel;

  public final MaterialTextView emailLabel;

  public final AppCompatTextView phoneLabel;

  public final MaterialTextView addressLabel;

  public final AppCompatTextView firstNameLabel;

  public final AppCompatTextView lastNameLabel;

  public final AppCompatTextView companyLabel;

  public final AppCompatTextView titleLabel;

  /**
   * detailLabel1 to detailLabel11 are AppCompatTextView and detailLabel12 to detailLabel15 are
   * MaterialTextView. The subclass casts each slot to the matching type, so changing a widget's
   * class in the layout means changing it here too.
   */
  public final AppCompatTextView detailLabel1;

  public final AppCompatTextView detailLabel2;

  public final AppCompatTextView detailLabel3;

  public final AppCompatTextView detailLabel4;

  public final AppCompatTextView detailLabel5;

  public final AppCompatTextView detailLabel6;

  public final AppCompatTextView detailLabel7;

  public final AppCompatTextView detailLabel8;

  public final AppCompatTextView detailLabel9;

  public final AppCompatTextView detailLabel10;

  public final AppCompatTextView detailLabel11;

  public final MaterialTextView detailLabel12;

  public final MaterialTextView detailLabel13;

  public final MaterialTextView detailLabel14;

  public final MaterialTextView detailLabel15;

  /**
   * All 42 view arguments are positional and many share a type. Reordering them would still
   * compile but silently cross-wire views, so this list and RecipientsBinding's argument list must
   * change together.
   */
  protected RecipientsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerText, AppCompatImageButton closeButton, AppCompatButton actionButton,
      AppCompatImageView iconImage, ImageView avatarImage, ConstraintLayout recipientsLayout,
      LinearCardBinding errorLayout, ConstraintLayout contentLayout,
      LinearLayoutCompat chipsGroup, ConstraintLayout firstRowLayout,
      ConstraintLayout secondRowLayout, ConstraintLayout thirdRowLayout,
      ConstraintLayout fourthRowLayout, ConstraintLayout fifthRowLayout,
      ConstraintLayout sixthRowLayout, ConstraintLayout seventhRowLayout,
      RecyclerView recipientList, ShimmerFrameLayout shimmerLoading,
      ConstraintLayout emptyStateLayout, AppCompatTextView nameLabel,
      MaterialTextView emailLabel, AppCompatTextView phoneLabel,
      MaterialTextView addressLabel, AppCompatTextView firstNameLabel,
      AppCompatTextView lastNameLabel, AppCompatTextView companyLabel,
      AppCompatTextView titleLabel, AppCompatTextView detailLabel1,
      AppCompatTextView detailLabel2, AppCompatTextView detailLabel3,
      AppCompatTextView detailLabel4, AppCompatTextView detailLabel5,
      AppCompatTextView detailLabel6, AppCompatTextView detailLabel7,
      AppCompatTextView detailLabel8, AppCompatTextView detailLabel9,
      AppCompatTextView detailLabel10, AppCompatTextView detailLabel11,
      MaterialTextView detailLabel12, MaterialTextView detailLabel13,
      MaterialTextView detailLabel14, MaterialTextView detailLabel15) {
    // _localFieldCount is passed straight through; RecipientsBinding supplies 1 for the error
    // layout's observation slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.recipientsLayout = recipientsLayout;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.chipsGroup = chipsGroup;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.seventhRowLayout = seventhRowLayout;
    this.recipientList = recipientList;
    this.shimmerLoading = shimmerLoading;
    this.emptyStateLayout = emptyStateLayout;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
    this.companyLabel = companyLabel;
    this.titleLabel = titleLabel;
    this.detailLabel1 = detailLabel1;
    this.detailLabel2 = detailLabel2;
    this.detailLabel3 = detailLabel3;
    this.detailLabel4 = detailLabel4;
    this.detailLabel5 = detailLabel5;
    this.detailLabel6 = detailLabel6;
    this.detailLabel7 = detailLabel7;
    this.detailLabel8 = detailLabel8;
    this.detailLabel9 = detailLabel9;
    this.detailLabel10 = detailLabel10;
    this.detailLabel11 = detailLabel11;
    this.detailLabel12 = detailLabel12;
    this.detailLabel13 = detailLabel13;
    this.detailLabel14 = detailLabel14;
    this.detailLabel15 = detailLabel15;
  }
}
