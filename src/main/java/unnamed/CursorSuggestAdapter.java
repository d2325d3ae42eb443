/*
 * Cursor-backed adapter for suggestions, created with no initial cursor and zero flags.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;

public class CursorSuggestAdapter extends CursorAdapterBase {

    public interface OnQueryListener {
    }

    public interface OnItemClickListener {
    }

    protected CursorSuggestAdapter() {
        super(null, 0);
    }

    @Override
    public final String convertToString(Cursor cursor) {
        return cursor.getString(0);
    }

    @Override
    public final void bindView(View view, Cursor cursor) {
        throw null;
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        if (newCursor != null) {
            throw null;
        }
        // A null cursor goes to the base class, which clears the adapter.
        return super.swapCursor(newCursor);
    }
}
