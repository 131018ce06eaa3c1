package features.template.presentation.template;

/**
 * Injector of TemplateFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_TemplateFragment base that would cast the component to it is missing (the fragment extends its base directly).
 */
public interface TemplateFragmentInjector {
    void injectFeatureTemplateFragment(TemplateFragment templateFragment);
}
