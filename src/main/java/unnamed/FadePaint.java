/*
 * Holds an opaque Paint whose alpha fades between two levels clamped to 0–1; the input color's own
 * alpha is dropped.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public final class FadePaint {
    public final Paint paint;
    public final float startAlpha;
    public final float endAlpha;

    public FadePaint(int color, float startAlpha, float endAlpha) {
        this.startAlpha = startAlpha > 1.0f ? 1.0f : startAlpha < 0.0f ? 0.0f : startAlpha;
        this.endAlpha = endAlpha > 1.0f ? 1.0f : endAlpha < 0.0f ? 0.0f : endAlpha;

        this.paint = new Paint();
        this.paint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));

        this.applyFraction(1);
    }

    public final void applyFraction(float fraction) {
        // Fraction 1 gives startAlpha and 0 gives endAlpha: start 0.8, end 0.2, fraction 0.5 gives
        // 0.5 × 255 = 127.5, truncated to 127.
        this.paint.setAlpha((int) (((this.startAlpha - this.endAlpha) * fraction + this.endAlpha) * 255.0f));
    }
}
