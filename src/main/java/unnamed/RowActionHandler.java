/*
 * A single Function1 class serves several callbacks of MobileLayoutRowsFragment, and the action
 * code fixed at construction picks the behaviour. Codes 0, 2 and 4 take a RowConfigEntity and
 * toggle it, change its orientation, or ask before deleting it. Code 1 adds a chosen Trakt list as
 * a row, and code 3 starts dragging a view holder. Any other code replaces the row adapter's
 * items. Every branch returns Unit, and an argument of the wrong type for its code fails the cast
 * with ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.tv.data.local.entity.RowConfigEntity;
import com.quadevex.tv.data.model.trakt.TraktListIds;
import com.quadevex.tv.data.model.trakt.TraktUser;
import com.quadevex.tv.data.model.trakt.TraktUserIds;
import com.quadevex.tv.data.model.trakt.TraktUserList;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment;

import java.util.Collection;
import java.util.List;

public final class RowActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke, and values outside 0 to 4 fall to the default branch.
     */
    public final int action;
    public final MobileLayoutRowsFragment fragment;

    public RowActionHandler(MobileLayoutRowsFragment mobileLayoutRowsFragment, int i) {
        this.action = i;
        this.fragment = mobileLayoutRowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MobileLayoutRowsFragment mobileLayoutRowsFragment = this.fragment;
        switch (i) {
            case 0:
                RowConfigEntity row = (RowConfigEntity) obj;
                // Throws NullPointerException naming row if the argument is null, and the other
                // branches guard their arguments the same way.
                Intrinsics.checkNotNullParameter(row, "row");
                mobileLayoutRowsFragment.getViewModel().toggleRow(row);
                return unit;
            case 1:
                TraktUserList traktUserList = (TraktUserList) obj;
                Intrinsics.checkNotNullParameter(traktUserList, "selectedList");
                TraktUser user = traktUserList.getUser();
                TraktUserIds traktUserIds;
                // The slug is read from the list owner's ids, and a missing owner or missing ids
                // gives null.
                String slug = (user == null || (traktUserIds = user.getIds()) == null) ? null : traktUserIds.getSlug();
                // Without an owner slug, fall back to the owner's username and then to "me"
                if (slug == null) {
                    TraktUser listOwner = traktUserList.getUser();
                    String username = listOwner != null ? listOwner.getUsername() : null;
                    slug = username == null ? "me" : username;
                }
                TraktListIds ids = traktUserList.getIds();
                String listSlug = ids != null ? ids.getSlug() : null;
                // A list without an ids slug is skipped silently, with no row added and no toast.
                if (listSlug != null) {
                    // The new row gets the list name, the owner slug, the list slug and the
                    // fragment's pageType.
                    mobileLayoutRowsFragment.getViewModel().addTraktList(traktUserList.getName(), slug, listSlug, mobileLayoutRowsFragment.pageType);
                    Toast.makeText(mobileLayoutRowsFragment.requireContext(), "Added '" + traktUserList.getName() + "' row", Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 2:
                RowConfigEntity changedRow = (RowConfigEntity) obj;
                Intrinsics.checkNotNullParameter(changedRow, "row");
                mobileLayoutRowsFragment.getViewModel().changeOrientation(changedRow);
                return unit;
            case 3:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                ItemTouchHelper touchHelper = mobileLayoutRowsFragment.touchHelper;
                // touchHelper is a lateinit property. If it is unset,
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (touchHelper != null) {
                    touchHelper.startDrag(viewHolder);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                    throw null;
                }
                return unit;
            case 4:
                RowConfigEntity rowToDelete = (RowConfigEntity) obj;
                Intrinsics.checkNotNullParameter(rowToDelete, "row");
                // Deletion happens only through MultiActionClickListener mode 0 on the positive
                // button. Cancel has no listener and only closes the dialog.
                new MaterialAlertDialogBuilder(mobileLayoutRowsFragment.requireContext()).setTitle("Delete Row").setMessage("Delete \"" + rowToDelete.getTitle() + "\"? This can be restored with Reset to Defaults.").setPositiveButton("Delete", new MultiActionClickListener(mobileLayoutRowsFragment, rowToDelete, 0)).setNegativeButton("Cancel", null).show();
                return unit;
            default:
                List list = (List) obj;
                MobileRowConfigAdapter rowAdapter = mobileLayoutRowsFragment.rowAdapter;
                // rowAdapter is lateinit as well and fails the same way if it is unset.
                if (rowAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                // Incoming lists are ignored while a drag is in progress, so the order the user is
                // dragging is not replaced. Otherwise the adapter stores a new mutable copy and
                // redraws every row.
                if (!rowAdapter.isDragging) {
                    rowAdapter.items = CollectionsKt.toMutableList((Collection) list);
                    rowAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
