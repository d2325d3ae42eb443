package unnamed;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Toast;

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
import java.util.WeakHashMap;

/**
 * One handler for several fragment callbacks. action 0 toggles a row, 1 adds a list row, 2 updates
 * a row, 3 starts a drag, 4 asks before deleting, and any other value replaces the adapter items.
 */
public final class RowActionHandler implements th2 {
    public final int action;
    public final MobileLayoutRowsFragment fragment;

    public RowActionHandler(MobileLayoutRowsFragment mobileLayoutRowsFragment, int i) {
        this.action = i;
        this.fragment = mobileLayoutRowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        n37 unit = n37.a;
        MobileLayoutRowsFragment mobileLayoutRowsFragment = this.fragment;
        switch (i) {
            case 0:
                RowConfigEntity row = (RowConfigEntity) obj;
                p53.f(row, "row");
                mobileLayoutRowsFragment.getViewModel().toggleRow(row);
                return unit;
            case 1:
                TraktUserList traktUserList = (TraktUserList) obj;
                p53.f(traktUserList, "selectedList");
                TraktUser user = traktUserList.getUser();
                TraktUserIds traktUserIds;
                // Reads the owner slug step by step so a missing user or ids gives null instead of
                // throwing.
                String slug = (user == null || (traktUserIds = user.getIds()) == null) ? null : traktUserIds.getSlug();
                // Without an owner slug, fall back to the owner's username and then to "me"
                if (slug == null) {
                    TraktUser listOwner = traktUserList.getUser();
                    String username = listOwner != null ? listOwner.getUsername() : null;
                    slug = username == null ? "me" : username;
                }
                TraktListIds ids = traktUserList.getIds();
                String listSlug = ids != null ? ids.getSlug() : null;
                // A list row needs a list slug, so lists without one are skipped with no toast and
                // no row.
                if (listSlug != null) {
                    mobileLayoutRowsFragment.getViewModel().addTraktListRow(traktUserList.getName(), slug, listSlug, mobileLayoutRowsFragment.pageType);
                    Toast.makeText(mobileLayoutRowsFragment.requireContext(), "Added '" + traktUserList.getName() + "' row", 0).show();
                }
                return unit;
            case 2:
                RowConfigEntity changedRow = (RowConfigEntity) obj;
                p53.f(changedRow, "row");
                mobileLayoutRowsFragment.getViewModel().updateRow(changedRow);
                return unit;
            case 3:
                RecyclerView.ag viewHolder = (RecyclerView.ag) obj;
                p53.f(viewHolder, "viewHolder");
                androidx.recyclerview.widget.x touchHelper = mobileLayoutRowsFragment.touchHelper;
                if (touchHelper != null) {
                    View view = touchHelper.r;
                    androidx.recyclerview.widget.x.f callback = touchHelper.m;
                    int movementFlags = callback.f();
                    WeakHashMap weakHashMap = za7.a;
                    // Drag directions are kept in bits 16-23 of the movement flags
                    if ((androidx.recyclerview.widget.x.c.b(movementFlags, view.getLayoutDirection()) & 16711680) == 0) {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                    } else if (viewHolder.itemView.getParent() != touchHelper.r) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        // Drops any tracker left from an earlier gesture and resets the
                        // accumulated offsets, so the new drag starts from zero.
                        VelocityTracker velocityTracker = touchHelper.t;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        touchHelper.t = VelocityTracker.obtain();
                        touchHelper.i = 0.0F;
                        touchHelper.h = 0.0F;
                        // 2 is ItemTouchHelper's drag action state.
                        touchHelper.p(viewHolder, 2);
                    }
                } else {
                    p53.m("touchHelper");
                    throw null;
                }
                return unit;
            case 4:
                RowConfigEntity rowToDelete = (RowConfigEntity) obj;
                p53.f(rowToDelete, "row");
                // The row is deleted only from the positive button; Cancel closes the dialog and
                // does nothing else.
                new MaterialAlertDialogBuilder(mobileLayoutRowsFragment.requireContext()).setTitle("Delete Row").setMessage("Delete \"" + rowToDelete.getTitle() + "\"? This can be restored with Reset to Defaults.").setPositiveButton("Delete", new MultiActionClickListener(mobileLayoutRowsFragment, rowToDelete, 0)).setNegativeButton("Cancel", null).show();
                return unit;
            default:
                List list = (List) obj;
                RowConfigAdapter2 rowAdapter = mobileLayoutRowsFragment.rowAdapter;
                if (rowAdapter == null) {
                    p53.m("rowAdapter");
                    throw null;
                }
                p53.c(list);
                // Updates that arrive during a drag are dropped, so the order the user is dragging
                // is not overwritten mid-gesture.
                if (!rowAdapter.isDragging) {
                    rowAdapter.items = Equality.aq((Collection) list);
                    rowAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
