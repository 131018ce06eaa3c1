/*
 * Wraps one inflated detail screen layout and holds typed references to its top-level
 * ConstraintLayout and to thirty-one child views found by resource ID. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child before it builds the object, so a
 * returned instance has all its fields set, and a partly filled one is never returned. The fields
 * are final, so the references stay fixed for the life of the object.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind and is returned by getRoot. It is distinct from the
   * public root field, which is a descendant looked up under R.id.root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FancyButton fancyButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final TextView lbl1;

  /**
   * Found by R.id.root beneath rootView, so it is a different view from rootView even though both
   * are ConstraintLayout. Code that wants the binding's top view should call getRoot rather than
   * read this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final EditText txt10;

  @NonNull
  public final EditText txt11;

  @NonNull
  public final EditText txt12;

  @NonNull
  public final LinearLayout txt16;

  @NonNull
  public final ImageView txt17;

  @NonNull
  public final ImageView txt18;

  @NonNull
  public final ImageView txt19;

  @NonNull
  public final ImageView txt20;

  @NonNull
  public final ImageView txt21;

  @NonNull
  public final ImageView txt22;

  @NonNull
  public final LinearLayout txt3;

  @NonNull
  public final LinearLayout txt5;

  @NonNull
  public final LinearLayout txt6;

  @NonNull
  public final LinearLayout txt7;

  @NonNull
  public final LinearLayout txt9;

  @NonNull
  public final ConstraintLayout txtbtn;

  @NonNull
  public final NestedScrollView txtfilter;

  @NonNull
  public final Toolbar txtfilter2;

  @NonNull
  public final TextView txtheader;

  @NonNull
  public final TextView txtheader2;

  @NonNull
  public final TextView txtheader3;

  @NonNull
  public final TextView txtheader4;

  @NonNull
  public final TextView txtheader5;

  @NonNull
  public final TextView txtheader6;

  @NonNull
  public final TextView txtheader7;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. It stores each argument in the field of the same name.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull FancyButton fancyButton, @NonNull ImageButton imageButton2, @NonNull TextView lbl1,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout root2, @NonNull EditText txt10,
      @NonNull EditText txt11, @NonNull EditText txt12, @NonNull LinearLayout txt16,
      @NonNull ImageView txt17, @NonNull ImageView txt18, @NonNull ImageView txt19,
      @NonNull ImageView txt20, @NonNull ImageView txt21, @NonNull ImageView txt22,
      @NonNull LinearLayout txt3, @NonNull LinearLayout txt5, @NonNull LinearLayout txt6,
      @NonNull LinearLayout txt7, @NonNull LinearLayout txt9, @NonNull ConstraintLayout txtbtn,
      @NonNull NestedScrollView txtfilter, @NonNull Toolbar txtfilter2, @NonNull TextView txtheader,
      @NonNull TextView txtheader2, @NonNull TextView txtheader3, @NonNull TextView txtheader4,
      @NonNull TextView txtheader5, @NonNull TextView txtheader6, @NonNull TextView txtheader7) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.fancyButton = fancyButton;
    this.imageButton2 = imageButton2;
    this.lbl1 = lbl1;
    this.root = root;
    this.root2 = root2;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt9 = txt9;
    this.txtbtn = txtbtn;
    this.txtfilter = txtfilter;
    this.txtfilter2 = txtfilter2;
    this.txtheader = txtheader;
    this.txtheader2 = txtheader2;
    this.txtheader3 = txtheader3;
    this.txtheader4 = txtheader4;
    this.txtheader5 = txtheader5;
    this.txtheader6 = txtheader6;
    this.txtheader7 = txtheader7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the view that bind received, cast to ConstraintLayout,
    // rather than any of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout
    // parameters and is left unattached. The caller must add getRoot to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so that inflate returns the
    // layout's own top view rather than parent. With true the returned view would be parent, and
    // bind would search the wrong tree. Passing parent still lets layout parameters be created
    // against it.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so callers must
      // supply a non-null parent in that case.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the
    // inflated view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out to the throw, while id
    // keeps the ID last tried, which is the missing one.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If txt3 and txtheader were both
      // absent, the exception would name only txt3, because txt3 is checked first.
      id = R.id.cardView2;
      // findChildViewById returns a generic type, so a view that has this ID but an incompatible
      // class fails with ClassCastException at this assignment instead of taking the missing-view
      // path.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.fancyButton;
      FancyButton fancyButton = ViewBindings.findChildViewById(rootView, id);
      if (fancyButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root2;
      ConstraintLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.txt10;
      EditText txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      EditText txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      EditText txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt16;
      LinearLayout txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      ImageView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt18;
      ImageView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt19;
      ImageView txt19 = ViewBindings.findChildViewById(rootView, id);
      if (txt19 == null) {
        break missingId;
      }

      id = R.id.txt20;
      ImageView txt20 = ViewBindings.findChildViewById(rootView, id);
      if (txt20 == null) {
        break missingId;
      }

      id = R.id.txt21;
      ImageView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt22;
      ImageView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt3;
      LinearLayout txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt5;
      LinearLayout txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      LinearLayout txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      LinearLayout txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt9;
      LinearLayout txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txtbtn;
      ConstraintLayout txtbtn = ViewBindings.findChildViewById(rootView, id);
      if (txtbtn == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      NestedScrollView txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      id = R.id.txtfilter2;
      Toolbar txtfilter2 = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter2 == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      id = R.id.txtheader2;
      TextView txtheader2 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader2 == null) {
        break missingId;
      }

      id = R.id.txtheader3;
      TextView txtheader3 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader3 == null) {
        break missingId;
      }

      id = R.id.txtheader4;
      TextView txtheader4 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader4 == null) {
        break missingId;
      }

      id = R.id.txtheader5;
      TextView txtheader5 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader5 == null) {
        break missingId;
      }

      id = R.id.txtheader6;
      TextView txtheader6 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader6 == null) {
        break missingId;
      }

      id = R.id.txtheader7;
      TextView txtheader7 = ViewBindings.findChildViewById(rootView, id);
      if (txtheader7 == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind needs a ConstraintLayout as its argument. Any
      // other View type fails here with ClassCastException, even after every child was found.
      return new ActivityDetailBinding((ConstraintLayout) rootView, cardView2, fancyButton,
          imageButton2, lbl1, root, root2, txt10, txt11, txt12, txt16, txt17, txt18, txt19, txt20,
          txt21, txt22, txt3, txt5, txt6, txt7, txt9, txtbtn, txtfilter, txtfilter2, txtheader,
          txtheader2, txtheader3, txtheader4, txtheader5, txtheader6, txtheader7);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null, and
    // getResourceName turns it into its full resource name for the message. For example, if
    // R.id.txt10 was absent, id equals R.id.txt10 and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the @NonNull result of bind
    // and of both inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
