/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package kerry.express.th.mobile.tracking;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="kerry.express.th.mobile.tracking.permission.C2D_MESSAGE";
    }
}
