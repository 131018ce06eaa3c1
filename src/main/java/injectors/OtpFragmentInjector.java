package injectors;

import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment;

/**
 * Injector of OtpFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface OtpFragmentInjector {
    void injectOtpFragment(OtpFragment otpFragment);
}
