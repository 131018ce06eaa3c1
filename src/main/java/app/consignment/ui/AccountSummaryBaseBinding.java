/*
 * Declares the typed view references and the single bound variable of the account summary screen.
 * A subclass resolves the views and passes them to the constructor, and it must implement
 * setBundle. getBundle only reads the protected bundle field back, so it returns null until a
 * subclass stores a value there.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.binding2.AnimationBinding;
import app.navigation.navigation_route.bundle.HandShakeAccountSummaryBundle;

/**
 * Data-binding base of fragment_hand_shake_account_summary: the toolbar, the bank and billing
 * cards with their texts, the included loading layout and the bottom button; the bundle is the
 * one bound variable.
 */
public abstract class AccountSummaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final CardView billingCard;

  @NonNull
  public final CardView bankCard;

  /**
   * A Guideline only positions other views inside its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final ImageView billingIcon;

  /**
   * This is a nested binding of an included loading layout rather than a view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final AnimationBinding loadingOverlay;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView bankHeader;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView billingNameText;

  @NonNull
  public final TextView billingValueText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView bankAmountText;

  @NonNull
  public final TextView bankTitleText;

  @NonNull
  public final TextView billingDetailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView bankSubtitleText;

  @NonNull
  public final TextView billingLabelText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View divider;

  /**
   * The field is protected so the subclass's setBundle can assign it. It is nullable because the
   * constructor never sets it.
   */
  @Nullable
  protected HandShakeAccountSummaryBundle bundle;

  /**
   * The 23 arguments after _localFieldCount are stored, in order, in the same-named final fields.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected AccountSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, AppCompatButton buttonConfirm, CardView billingCard,
      CardView bankCard, Guideline guideline, ImageView imageBank, ImageView billingIcon,
      AnimationBinding loadingOverlay, ConstraintLayout bottomLayout,
      ConstraintLayout toolbarLayout, TextView bankHeader, TextView bankNameText,
      TextView billingNameText, TextView billingValueText, TextView tvEdit,
      TextView bankAmountText, TextView bankTitleText, TextView billingDetailText,
      TextView noteText, TextView bankSubtitleText, TextView billingLabelText,
      TextView toolbarTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.billingCard = billingCard;
    this.bankCard = bankCard;
    this.guideline = guideline;
    this.imageBank = imageBank;
    this.billingIcon = billingIcon;
    this.loadingOverlay = loadingOverlay;
    this.bottomLayout = bottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.bankHeader = bankHeader;
    this.bankNameText = bankNameText;
    this.billingNameText = billingNameText;
    this.billingValueText = billingValueText;
    this.tvEdit = tvEdit;
    this.bankAmountText = bankAmountText;
    this.bankTitleText = bankTitleText;
    this.billingDetailText = billingDetailText;
    this.noteText = noteText;
    this.bankSubtitleText = bankSubtitleText;
    this.billingLabelText = billingLabelText;
    this.toolbarTitle = toolbarTitle;
    this.divider = divider;
  }

  /**
   * Every concrete subclass must supply this. The base class holds no logic for storing or
   * rebinding the bundle.
   */
  public abstract void setBundle(@Nullable HandShakeAccountSummaryBundle bundle);

  @Nullable
  public HandShakeAccountSummaryBundle getBundle() {
    return bundle;
  }
}
