/*
 * Orders d_2 values ascending by h(), comparing g() only when the h() values are equal.
 */
package app.util4

import io.fotoapparat.parameter.d_2

object FpsRangeComparator : Comparator<d_2> {

    override fun compare(fpsRange1: d_2, fpsRange2: d_2): Int {
        var result = fpsRange1.h().compareTo(fpsRange2.h())

        if (result == 0) {
            result = fpsRange1.g().compareTo(fpsRange2.g())
        }

        return result
    }

}
