/*
 * Declares the single injection entry point for the main application.
 */
package app.injection;

import kerry.express.th.mobile.tracking.application.MainApplication;

public interface ApplicationInjector {
    void inject(MainApplication mainApplication);
}
