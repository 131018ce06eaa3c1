/*
 * Holds typed references to a header with logo and back images, a Material TabLayout and three tab
 * title texts. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one after handing the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final AppCompatImageView logoImage;

  public final AppCompatImageView backImage;

  public final TabLayout tabLayout;

  public final AppCompatTextView tabTitle1;

  public final AppCompatTextView tabTitle2;

  public final AppCompatTextView tabTitle3;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatImageView backImage, TabLayout tabLayout,
      AppCompatTextView tabTitle1, AppCompatTextView tabTitle2, AppCompatTextView tabTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.tabTitle1 = tabTitle1;
    this.tabTitle2 = tabTitle2;
    this.tabTitle3 = tabTitle3;
  }
}
