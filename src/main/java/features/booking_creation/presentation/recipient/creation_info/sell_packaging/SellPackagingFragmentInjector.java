/*
 * Declares how a component injects SellPackagingFragment members.
 */
package features.booking_creation.presentation.recipient.creation_info.sell_packaging;

public interface SellPackagingFragmentInjector {
    void injectSellPackagingFragment(SellPackagingFragment fragment);
}
