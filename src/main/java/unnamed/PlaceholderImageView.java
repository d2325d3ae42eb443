/*
 * ImageView subclass with a protected no-argument constructor that overrides onDraw and onMeasure,
 * replacing the ImageView versions.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class PlaceholderImageView extends ImageView {
    protected PlaceholderImageView() {
        super(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        throw null;
    }
}
