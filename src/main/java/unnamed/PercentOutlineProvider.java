package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * ViewOutlineProvider subclass; the platform asks getOutline for the view's outline.
 */
class PercentOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        throw null;
    }
}
