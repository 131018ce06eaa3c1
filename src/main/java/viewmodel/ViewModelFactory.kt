/*
 * A factory whose create passes the requested class, the extras and every stored initializer to
 * DefaultViewModelFactories.getActivityFactory.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

public class ViewModelFactory(private vararg
        val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    /**
     * The cast of the result to VM is unchecked.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM =
            DefaultViewModelFactories.getActivityFactory(modelClass.kotlin, extras, *initializers) as VM
}
