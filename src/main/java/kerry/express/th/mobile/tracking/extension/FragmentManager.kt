/*
 * Builds fragment transactions with this app's slide animations already set, so callers pass only
 * a container, fragment and tag. Every add-style method calls replace, so whatever is in the
 * container leaves first. The add-style methods differ in whether the step joins the back stack,
 * under which name, and with which animations. The four-value setCustomAnimations order is enter,
 * exit, pop enter, pop exit. The add-style methods use commit, which runs later on the main
 * thread, while the remove methods use commitNow, so the fragment is gone when the call returns.
 */
package kerry.express.th.mobile.tracking.extension

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R

fun FragmentManager.removeFragment(tag: String, @AnimRes slideIn : Int = R.anim.trans_up_stay, @AnimRes slideOut : Int =  R.anim.trans_down_in){
    this.beginTransaction().setCustomAnimations(
        slideIn,
        slideOut
    ).let {
        // The tag must match a fragment in this manager, or the !! throws before anything is
        // removed.
        it.remove(this.findFragmentByTag(tag)!!)
    }.commitNow()
}

fun  FragmentManager.removeFragment(fragment: Fragment, @AnimRes slideIn : Int = R.anim.trans_up_stay, @AnimRes slideOut : Int =  R.anim.trans_down_in){
    // Takes the instance directly, so no lookup can fail, and commitNow is allowed because the
    // transaction does not join the back stack.
    beginTransaction().setCustomAnimations(
        slideIn,
        slideOut
    ).remove(fragment).commitNow()
}

fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, tag: String, @AnimRes slideIn : Int = R.anim.trans_up_in, @AnimRes slideOut : Int =  R.anim.trans_up_stay){
    // Added to the back stack without a name, so one Back press undoes it and brings the replaced
    // fragment back.
    beginTransaction()
            .addToBackStack(null)
            .setCustomAnimations(
                    slideIn,
                    slideOut,
                    R.anim.trans_up_stay,
                    R.anim.trans_down_in
            )
            .replace(containerViewId, fragment, tag)
            .commit()
}

fun  FragmentManager.swapFragment(containerViewId: Int, fragmentAdd: Fragment, tag: String,@AnimRes slideIn : Int = R.anim.trans_up_in, @AnimRes slideOut : Int =  R.anim.trans_up_stay){
    // Enter and pop enter are 0, so the new fragment and the returning one appear without
    // animation and only the exits slide.
    beginTransaction()
        .addToBackStack(null)
        .setCustomAnimations(
        0,
            slideOut,
        0,
        R.anim.trans_down_in)
        .replace(containerViewId, fragmentAdd, tag)
        .commit()
}

fun FragmentManager.addFragmentNonBackStack(containerViewId: Int, fragment: Fragment, tag: String, @AnimRes slideIn : Int = R.anim.trans_up_in, @AnimRes slideOut : Int =  R.anim.trans_up_stay){
    // Not recorded on the back stack, so Back never restores the fragment this replaces.
    beginTransaction()
            .disallowAddToBackStack()
            .setCustomAnimations(
                    slideIn,
                    slideOut,
                    R.anim.trans_up_stay,
                    R.anim.trans_down_in
            )
            .replace(containerViewId, fragment, tag)
            .commit()
}

fun FragmentManager.addFragmentNonBackStackNonAnimation(containerViewId: Int, fragment: Fragment, tag: String){
    beginTransaction()
            .disallowAddToBackStack()
            .replace(containerViewId, fragment, tag)
            .commit()
}

fun FragmentManager.addFragmentCustomBackStack(backstackName: String, containerViewId: Int, fragment: Fragment, tag: String, @AnimRes slideIn : Int = R.anim.trans_up_in, @AnimRes popEnter : Int = R.anim.trans_up_stay){
    // The name lets popBackStack with that name return to this entry, and popEnter plays on the
    // fragment revealed when it is popped.
    beginTransaction()
            .addToBackStack(backstackName)
            .setCustomAnimations(
                    slideIn,
                    R.anim.trans_up_stay,
                    popEnter,
                    R.anim.trans_down_in
            )
            .replace(containerViewId, fragment, tag)
            .commit()
}

fun FragmentManager.addFragmentNonBackStackUpAnimation(containerViewId: Int, fragment: Fragment, tag: String, @AnimRes slideIn : Int = R.anim.trans_up_in, @AnimRes slideOut : Int =  R.anim.trans_up_stay){
    beginTransaction()
        .disallowAddToBackStack()
        .setCustomAnimations(
            slideIn,
            R.anim.trans_up_stay,
            slideOut,
            R.anim.trans_down_in
        )
        .replace(containerViewId, fragment, tag)
        .commit()
}

fun FragmentManager.addFragmentCustomBackStackNonAnimate(backstackName: String, containerViewId: Int, fragment: Fragment, tag: String){
    beginTransaction()
            .addToBackStack(backstackName)
            .replace(containerViewId, fragment, tag)
            .commit()
}
