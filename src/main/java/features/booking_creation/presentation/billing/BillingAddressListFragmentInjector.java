/*
 * The Hilt base class casts its component to this contract to inject a BillingAddressListFragment.
 */
package features.booking_creation.presentation.billing;

public interface BillingAddressListFragmentInjector {
	void injectBillingAddressListFragment(BillingAddressListFragment BillingAddressListFragment);}
