/*
 * One Kotlin Function1 that handles five kinds of events for a MobileTvShowsFragment, with the
 * branch fixed by kind at construction. Kind 0 shows the context menu for a ContentItem, kind 1
 * passes an Integer selection to the TvShowsViewModel, and kind 2 submits a List to the row
 * adapter. Kind 3 stops the swipe-refresh indicator, and any other kind shows a String as a toast.
 * Each branch casts its argument to the type it expects and returns Unit.INSTANCE as the Kotlin
 * function result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.tv.ui.tvshows.TvShowsViewModel;

import java.util.List;

public final class FragmentCallback implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 reaches the toast branch.
     */
    public final int kind;
    public final MobileTvShowsFragment fragment;

    public FragmentCallback(final MobileTvShowsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final ContentItem contentItem = (ContentItem)o;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                final ContextMenuHelper contextMenuHelper = this.fragment.contextMenuHelper;
                // contextMenuHelper is assigned after construction; a call before then throws
                // UninitializedPropertyAccessException naming the property.
                if (contextMenuHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                    // Never reached, because the call above always throws; it only ends the branch
                    // for Java's flow analysis.
                    throw null;
                }
                contextMenuHelper.show(contentItem, null);
                return Unit.INSTANCE;
            }
            case 1: {
                final int intValue = (Integer)o;
                ((TvShowsViewModel) this.fragment.viewModelLazy.getValue()).selectItem(intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                final List list = (List)o;
                final ListAdapter contentRowAdapter = this.fragment.contentRowAdapter;
                if (contentRowAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
                    throw null;
                }
                contentRowAdapter.submitList(list);
                return Unit.INSTANCE;
            }
            case 3: {
                final boolean booleanValue = (Boolean)o;
                // Only true stops the refresh indicator; false leaves it unchanged.
                if (booleanValue) {
                    final FragmentBinding binding = this.fragment.binding;
                    // The fragment's view binding must still exist here; checkNotNull throws if it
                    // has been cleared.
                    Intrinsics.checkNotNull(binding);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                final String s = (String)o;
                // A null message shows no toast.
                if (s != null) {
                    Toast.makeText(this.fragment.requireContext(), s, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
