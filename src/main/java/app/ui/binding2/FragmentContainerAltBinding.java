/*
 * Abstract binding base for a layout whose one named view is a FragmentContainerView; a subclass
 * finds that view and passes it in, and it is stored after ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerAltBinding extends ViewDataBinding {

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

protected FragmentContainerAltBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
