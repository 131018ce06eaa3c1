/*
 * Releasable type that ActivityReference implements and LifecyclePresenter releases on destroy.
 */
package lifecycle

import lifecycle.Releasable

internal interface ActivityScope : Releasable
