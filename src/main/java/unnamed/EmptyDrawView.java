/*
 * View whose onDraw defers to the base View's drawing and adds no drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class EmptyDrawView extends View {
    public EmptyDrawView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        getHeight();
    }
}
