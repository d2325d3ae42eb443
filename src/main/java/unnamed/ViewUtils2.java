package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * Provides utility methods for manipulating views and drawables.
 */
@FunctionalMarker
public class ViewUtils2 {
    /**
     * Returns whether a descendant is contained within another view.
     */
    public static boolean isDescendantOf(final LinearLayout possibleParent,
            final View view) {
        // Walks up the parent chain; the view itself counts as a match, and a null view returns
        // false.
        for(View iterator = view; iterator != null; ) {
            if(iterator == possibleParent) {
                return true;
            }
            final ViewParent viewParent = iterator.getParent();
            // The walk stops at the first parent that is not a View.
            if(viewParent instanceof View) {
                iterator = (View) viewParent;
            } else {
                break;
            }
        }
        return false;
    }
}
