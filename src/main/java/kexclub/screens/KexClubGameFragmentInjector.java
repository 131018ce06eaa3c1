package kexclub.screens;

import features.kerry.club.presentation.compose.kex_club.game.KexClubGameFragment;

/**
 * Injector of KexClubGameFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface KexClubGameFragmentInjector {
    void inject(KexClubGameFragment kexClubGameFragment);
}
