/*
 * Wraps FragmentManager transactions that swap the fragment in a container or remove one by tag.
 * replaceFragment adds the swap to the back stack without a name, and replaceFragmentWithBackStack
 * adds it under the given name. addFragment also replaces the fragment but disallows the back
 * stack. These three commit asynchronously. removeFragment commits at once with commitNow, and a
 * fragment with the tag must exist, or the forced non-null lookup throws.
 */
package app.ui.util

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R

@SuppressLint("ResourceType")
fun FragmentManager.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String,
    enterAnim: Int = R.anim.slide_in,
    exitAnim: Int = R.anim.fade_out,
) {
    // The third and fourth animations, fade_out and push_down_out, play when this entry is popped
    // from the back stack.
    beginTransaction()
        .addToBackStack(null)
        .setCustomAnimations(enterAnim, exitAnim, R.anim.fade_out, R.anim.push_down_out)
        .replace(containerId, fragment, tag)
        .commit()
}

fun FragmentManager.replaceFragmentWithBackStack(
    backstackName: String,
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String
) {
    beginTransaction()
        .addToBackStack(backstackName)
        .replace(containerId, fragment, tag)
        .commit()
}

fun FragmentManager.addFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String,
    enterAnim: Int = R.anim.slide_in,
    exitAnim: Int = R.anim.fade_out,
) {
    beginTransaction()
        .disallowAddToBackStack()
        .setCustomAnimations(enterAnim, exitAnim, R.anim.fade_out, R.anim.push_down_out)
        .replace(containerId, fragment, tag)
        .commit()
}

@SuppressLint("ResourceType", "NewApi")
fun FragmentManager.removeFragment(
    tag: String, enterAnim: Int = R.anim.fade_out,
    exitAnim: Int = R.anim.push_down_out
) {
    beginTransaction()
        .setCustomAnimations(enterAnim, exitAnim)
        .remove(findFragmentByTag(tag)!!)
        .commitNow()
}
