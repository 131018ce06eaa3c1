package features.term_and_condition.presentation.term_and_condtion;

/**
 * Injector of TermAndConditionFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_TermAndConditionFragment base casts the component to it.
 */
public interface TermAndConditionFragmentInjector {
    void injectTermAndConditionFragment(TermAndConditionFragment termAndConditionFragment);
}
