package unnamed;

/**
 * View that can clip its outline to rounded corners.
 */
public class RoundedFrameLayout extends ClippingLayoutBase {
    public float round;
    public float roundPercent;

    public float getRound() {
        return round;
    }

    public float getRoundPercent() {
        return roundPercent;
    }

    
    /**
     * Set a fixed value to round.
     *
     * @param round the corner rounding; NaN switches back to the percentage rounding
     */
    @KeepForReflection
    public void setRound(float round) {
        // NaN hands control back to percentage rounding. roundPercent is set to -1 first, so
        // setRoundPercent sees a change and reapplies the saved percent.
        if (Float.isNaN(round)) {
            this.round = round;
            float percent = roundPercent;
            roundPercent = -1f;
            setRoundPercent(percent);
            return;
        }
        boolean change = (this.round != round);
        this.round = round;
        if (round != 0.0f) {
            setClipToOutline(true);
            getWidth();
            getHeight();
            throw null;
        } else {
            // Zero turns clipping off and refreshes the outline only when the value changed.
            setClipToOutline(false);
            if (change) {
                invalidateOutline();
            }
        }
    }

    /**
     * Set round based on size of view.
     *
     * @param round the rounding relative to the view size
     */
    @KeepForReflection
    public void setRoundPercent(float round) {
        boolean change = (roundPercent != round);
        roundPercent = round;
        if (roundPercent != 0.0f) {
            setClipToOutline(true);
            Math.min(getWidth(), getHeight());
            throw null;
        } else {
            // Zero turns clipping off and invalidates the outline only on an actual change.
            setClipToOutline(false);
            if (change) {
                invalidateOutline();
            }
        }
    }

    protected RoundedFrameLayout() {
        super(null, null, 0);
    }
}
