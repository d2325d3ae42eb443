/*
 * A dialog click listener whose kinds all close the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.quadevex.tv.ui.sources.SourcesActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0, kind 1 and every other value behave the same way: each dismisses the dialog, and
        // the button index i is never consulted.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            default:
                int marker = SourcesActivity.initMarker;
                dialogInterface.dismiss();
                break;
        }
    }
}
