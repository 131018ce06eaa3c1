/*
 * Answers scroll-boundary questions for a view. When delegate is set, it decides both directions;
 * otherwise ScrollChecks decides using touchPoint. allowMove is passed only to the downward check.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import scroll.ScrollBoundary;

import scrollutil.ScrollChecks;

public class TouchDelegateHandler implements ScrollBoundary {
    public ScrollBoundary delegate;
    public PointF touchPoint;
    public boolean allowMove = true;

    @Override
    public boolean canMoveUp(View view) {
        // The public field is read once into a local, so the null test and the call use the same
        // object.
        ScrollBoundary delegate = this.delegate;
        if (delegate != null) {
            return delegate.canMoveUp(view);
        }
        return ScrollChecks.canMoveUp(view, touchPoint);
    }

    @Override
    public boolean canMoveDown(View view) {
        ScrollBoundary delegate = this.delegate;
        if (delegate != null) {
            return delegate.canMoveDown(view);
        }
        return ScrollChecks.canMoveDown(view, touchPoint, allowMove);
    }
}
