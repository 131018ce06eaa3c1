package features.term_and_condition.presentation.term_and_condtion;

/**
 * Injector of TermAndConditionFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_TermAndConditionFragment base that casts the component to it is missing.
 */
public interface TermAndConditionFragmentInjector {
    void injectTermAndConditionFragment(TermAndConditionFragment termAndConditionFragment);
}
