/*
 * Extends SeekBar with a TintHelper that holds a tick mark drawable. The constructor loads the
 * helper from the same attributes and the same default style attribute as the bar. Drawable state
 * changes and state jumps are forwarded to the tick mark, and onDraw paints the ticks once the bar
 * itself is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.quadevex.tv.R;

/**
 * A seek bar that also draws a tick mark drawable kept in step with its drawable state.
 */
public class TintedSeekBar extends SeekBar {
    public final TintHelper tintHelper;

    public TintedSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeUtils.checkTheme(this, getContext());

        tintHelper = new TintHelper(this);
        tintHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TintHelper tintHelper = this.tintHelper;
        View view = tintHelper.view;
        Drawable tickMark = tintHelper.tickMark;
        // Invalidates only when the tick mark is stateful and setState reports a visual change,
        // which avoids redraws for states that look the same.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = tintHelper.tickMark;
        if (tickMark != null) {
            // The tick mark also skips any state transition animation along with the bar's own
            // drawables.
            tickMark.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the ticks paint over the track and thumb.
        tintHelper.drawTicks(canvas);
    }
}
