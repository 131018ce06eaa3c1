package injection;

import features.kerry.club.presentation.kerry_club.LorvaLinFragment;

/**
 * Injector of LorvaLinFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface KerryClubFragmentInjector {
    void injectFragment(LorvaLinFragment lorvaLinFragment);
}
