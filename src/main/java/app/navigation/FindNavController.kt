package app.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The controller of the NavHostFragment that this fragment's own layout holds under the given id.
 */
fun Fragment.findNavControllerById(@IdRes id: Int): NavController =
    (childFragmentManager.findFragmentById(id) as NavHostFragment).navController
