/*
 * Abstract binding base exposing a single FragmentContainerView; the protected constructor
 * initialises ViewDataBinding and then keeps the view a subclass passes in.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

protected FragmentContainerBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
