/*
 * Creates a ViewModel from a factory, trying three overloads in turn: KClass with extras, then
 * Class with extras, then Class alone.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public fun <VM : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras
): VM {
    return try {
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        // AbstractMethodError means the factory's class lacks that overload at runtime, so the
        // next older one is tried.
        try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            // The last fallback drops the extras.
            factory.create(modelClass.java)
        }
    }
}
