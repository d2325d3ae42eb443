/*
 * Focus listener whose type picks one of several visual reactions for a view gaining or losing
 * focus. Most types animate the scale up through ViewScaler on focus and back to 1.0 on blur. Type
 * 2 raises translationZ instead, while type 3 and the default tint the background and set the
 * scale at once.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.quadevex.tv.ui.details.DetailsFragment;

public final class FocusAnimator implements View.OnFocusChangeListener {
    /**
     * Fixed at construction and read on every focus change to choose the branch below.
     */
    public final int type;

    public FocusAnimator(int i) {
        this.type = i;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                // Besides scaling, type 0 marks the view selected exactly while it has focus, so
                // selector drawables can follow the focus state.
                int stable = ((SelectableCard.Holder) null).stable;
                v.setSelected(hasFocus);
                if (hasFocus) {
                    // Type 0 passes a 1.02 scale with a 100 duration, a smaller and faster change
                    // than the 150 used by the other animated types.
                    ViewScaler.animateScale(v, 1.02f, 1.02f, 100L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 100L);
                }
                return;
            }
            case 1: {
                int stable = DetailsFragment.stable;
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.1f, 1.1f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 2:
                if (hasFocus) {
                    // Type 2 leaves the scale alone and animates translationZ to 8 over 150 ms
                    // with an ease-in-out interpolator, dropping back to 0 on blur.
                    v.animate().translationZ(8.0f).setDuration(150L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                } else {
                    v.animate().translationZ(0.0f).setDuration(150L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
                return;
            case 3: {
                int stable = ((ThemeColors.ThemeSection.ThemeItem) null).stable;
                if (hasFocus) {
                    // Type 3 applies its effects instantly without animation: a translucent white
                    // background, a 1.02 scale and the standard click sound on focus.
                    v.setBackgroundColor(Color.parseColor("#33FFFFFF"));
                    v.setScaleX(1.02f);
                    v.setScaleY(1.02f);
                    v.playSoundEffect(0);
                } else {
                    // Losing focus clears the background to transparent and sets the scale back to
                    // 1.0, so the view returns to its unfocused look.
                    v.setBackgroundColor(Color.TRANSPARENT);
                    v.setScaleX(1.0f);
                    v.setScaleY(1.0f);
                }
                return;
            }
            case 4:
                // Types 4 and 5 behave the same, scaling to 1.15, the largest factor used here.
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.15f, 1.15f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            case 5:
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.15f, 1.15f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            case 6: {
                int stable = TextStyles.TextStyleEmphasis.stable;
                // Types 6 and 7 scale to 1.1, the same factor as type 1; type 8 uses 1.05.
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.1f, 1.1f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 7: {
                int stable = TextStyles.TextStyleEmphasis.stable;
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.1f, 1.1f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            }
            case 8: {
                int stable = TextStyles.TextStyleHeading.stable;
                if (hasFocus) {
                    ViewScaler.animateScale(v, 1.05f, 1.05f, 150L);
                } else {
                    ViewScaler.animateScale(v, 1.0f, 1.0f, 150L);
                }
                return;
            }
            default: {
                int stable = Dimensions.stable;
                // Any type not listed above gets the same instant tint and click sound as type 3,
                // with a larger 1.05 scale.
                if (hasFocus) {
                    v.setBackgroundColor(Color.parseColor("#33FFFFFF"));
                    v.setScaleX(1.05f);
                    v.setScaleY(1.05f);
                    v.playSoundEffect(0);
                } else {
                    v.setBackgroundColor(Color.TRANSPARENT);
                    v.setScaleX(1.0f);
                    v.setScaleY(1.0f);
                }
                return;
            }
        }
    }
}
