/*
 * Keeps a ForceUpdateViewModel only until detach() sets that reference to null.
 */
package features.activity_lifecycle

class PresenterDetacher(owner: ForceUpdateViewModel) : Detachable {
    private var owner: ForceUpdateViewModel? = owner

    override fun detach() {
        owner = null
    }
}
