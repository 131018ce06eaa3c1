package features.template.presentation.template;

/**
 * Injector of TemplateFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_TemplateFragment base that casts the component to it is missing.
 */
public interface TemplateFragmentInjector {
    void injectFeatureTemplateFragment(TemplateFragment templateFragment);
}
