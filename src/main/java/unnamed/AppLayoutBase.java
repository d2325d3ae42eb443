/*
 * Groups nested declarations for a layout: marker annotations kept only in source, deprecated
 * empty types, a single-method change callback, and margin layout params that also carry a gravity
 * value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AppLayoutBase {

    @Deprecated
    public static abstract class LegacyBase {
    }

    @Retention(value = RetentionPolicy.SOURCE)
    @FunctionalMarker
    public static @interface HintMarker {
    }

    @Deprecated
    public static interface LegacyMarker {
    }

    @Retention(value = RetentionPolicy.SOURCE)
    @FunctionalMarker
    public static @interface HintSource {
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Gravity starts at 0, and only the copy constructor taking this class carries it over;
         * every other constructor leaves it at 0.
         */
        public int gravity = 0;

        public LayoutParams(final AppLayoutBase.LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        /**
         * Chosen when the argument's static type is a plain ViewGroup.LayoutParams, so gravity
         * stays 0 even if the object is really this class.
         */
        public LayoutParams(final ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(final int width, final int height) {
            super(width, height);
        }

        /**
         * Size and margins come from the XML attributes through the superclass; gravity is not
         * read from them and stays 0.
         */
        public LayoutParams(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Deprecated
    public static interface LegacyHint {
    }

    public static interface ChangeListener {
        void onChange();
    }

}
