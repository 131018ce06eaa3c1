package templateinjection;

import kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateFragment;

/**
 * Injector of TemplateFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface TemplateFragmentInjector {
    void inject(TemplateFragment templateFragment);
}
