/*
 * Declares the hook a component uses to inject an ItemTypeListFragment.
 */
package features.booking_creation.presentation.item_type;

public interface ItemTypeListFragmentInjector {
  void inject(ItemTypeListFragment itemTypeListFragment);
}
