/*
 * Orders views by elevation plus translation Z, lowest first; views that are not h_2 count as
 * zero.
 */
package app.ui.widget;

import android.view.View;

import java.util.Comparator;

import z3.h_2;

/**
 * Sort by elevation
 */
public class ElevationComparator implements Comparator<View> {

    @Override
    public int compare(View lhs, View rhs) {
        final float lz = lhs instanceof h_2 ? ((h_2) lhs).getElevation()
                + ((h_2) lhs).getTranslationZ() : 0f;
        final float rz = rhs instanceof h_2 ? ((h_2) rhs).getElevation()
                + ((h_2) rhs).getTranslationZ() : 0f;
        // signum keeps small fractional differences, such as 0.4, from truncating to 0 in the int
        // cast.
        return (int) Math.signum(lz - rz);
    }
}
