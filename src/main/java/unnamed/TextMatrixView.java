/*
 * Custom view that posts an invalidate after every layout pass, while setText requests a new
 * layout, so a text change leads to a layout and then a redraw.
 */
package unnamed;

import android.graphics.Canvas;

public class TextMatrixView extends EmptyDrawView {

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        getMatrix().invert(null);
        getWidth();
        getHeight();

        throw null;
    }

    @Override
    public final void onLayout(final boolean z, final int i, final int i2, final int i3, final int i4) {
        super.onLayout(z, i, i2, i3, i4);
        postInvalidate();
    }

    public void setText(final CharSequence charSequence) {
        // A null text throws NullPointerException here, before any layout is requested.
        charSequence.toString();
        requestLayout();
    }
}
