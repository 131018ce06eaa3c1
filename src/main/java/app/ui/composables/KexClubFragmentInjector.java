package app.ui.composables;

import features.kerry.club.presentation.compose.kex_club.KexClubFragment;

/**
 * Injector of KexClubFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface KexClubFragmentInjector {
    void inject(KexClubFragment kexClubFragment);
}
