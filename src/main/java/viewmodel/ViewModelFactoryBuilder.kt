/*
 * Collects initializers keyed by ViewModel class and turns them into a factory through
 * DefaultViewModelFactories.build. Registering the same class twice throws, so each class maps to
 * exactly one initializer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import factory.nameOf
import kotlin.reflect.KClass

public class ViewModelFactoryBuilder {
    /**
     * mutableMapOf keeps insertion order, so build receives the initializers in the order they
     * were added.
     */
    private val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

    public fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        // A duplicate class throws IllegalArgumentException naming that class, and the first
        // initializer stays registered.
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already "
                + "been added: ${clazz.nameOf()}.")
        }

        initializers += clazz to ViewModelInitializer(clazz, initializer)
    }

    public fun build(): ViewModelProvider.Factory =
        DefaultViewModelFactories.build(initializers.values)
}
