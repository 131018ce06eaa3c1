/*
 * Immutable holder for three d_2 values taken from the first three slots of an array, with one
 * getter each.
 */
package app.points2;

import com.google.zxing.qrcode.detector.d_2;

public final class PointTriple {
    private final d_2 firstPoint;
    private final d_2 secondPoint;
    private final d_2 thirdPoint;

    /**
     * Reads indices 0 to 2 only: a shorter array throws ArrayIndexOutOfBoundsException, and extra
     * elements are ignored.
     */
    public PointTriple(d_2[] pointArray) {
        firstPoint = pointArray[0];
        secondPoint = pointArray[1];
        thirdPoint = pointArray[2];
    }

    public d_2 getFirstPoint() {
        return firstPoint;
    }

    public d_2 getSecondPoint() {
        return secondPoint;
    }

    public d_2 getThirdPoint() {
        return thirdPoint;
    }
}
