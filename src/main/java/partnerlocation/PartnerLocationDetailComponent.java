package partnerlocation;

import presentation.information_kf.LocationDetailKerryFriendFragment;

/**
 * Injector of LocationDetailKerryFriendFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface PartnerLocationDetailComponent {
    void injectPartnerLocationDetailFragment(LocationDetailKerryFriendFragment locationDetailKerryFriendFragment);
}
