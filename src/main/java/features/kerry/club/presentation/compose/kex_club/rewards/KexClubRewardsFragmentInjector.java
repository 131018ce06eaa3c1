package features.kerry.club.presentation.compose.kex_club.rewards;

/**
 * Injector of KexClubRewardsFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface KexClubRewardsFragmentInjector {
    void injectFragment(KexClubRewardsFragment kexClubRewardsFragment);
}
