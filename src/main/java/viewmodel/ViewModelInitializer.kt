/*
 * Pairs a ViewModel class with the CreationExtras-receiver lambda that constructs it, storing both
 * exactly as passed.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
    val clazz: KClass<T> = clazz
    val initializer: CreationExtras.() -> T = initializer
}
