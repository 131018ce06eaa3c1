/*
 * ContextView type whose context LifecyclePresenter reads in onCreate.
 */
package lifecycle

import app.lifecycle.ContextView

internal interface PresenterScope : ContextView
