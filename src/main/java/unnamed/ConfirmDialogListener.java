/*
 * Dialog click listener that runs onPositive when the clicked index is 0 and onNegative when it is
 * 1, and does nothing for any other index. Android's DialogInterface button constants such as
 * BUTTON_POSITIVE are negative, so a button press matches neither branch and 0 and 1 are list item
 * positions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Both callbacks are stored as given and are invoked with no arguments.
     */
    public ConfirmDialogListener(Function0 positive, Function0 negative, int i) {
        this.kind = i;
        this.onPositive = positive;
        this.onNegative = negative;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The case 0 and default branches use the same index mapping, so every kind value behaves
        // alike.
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    this.onPositive.invoke();
                    return;
                } else {
                    if (i == 1) {
                        this.onNegative.invoke();
                        return;
                    }
                    return;
                }
            default:
                if (i == 0) {
                    this.onPositive.invoke();
                    return;
                } else {
                    if (i == 1) {
                        this.onNegative.invoke();
                        return;
                    }
                    return;
                }
        }
    }

    public final int kind;

    public final Function0 onPositive;

    public final Function0 onNegative;
}
