/*
 * Packs five single-argument callbacks of a MobileMoviesFragment into one Function1, choosing the
 * branch from kind. The branches submit row lists to the adapter, end pull-to-refresh, show a
 * short toast for a message, open the context menu for an item, and select a position in the
 * MoviesViewModel. Each branch returns Unit.INSTANCE, and an argument of the wrong type for the
 * kind throws a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.Toast;
import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.tv.ui.movies.MoviesViewModel;

import java.util.List;

/** Callbacks of a {@link MobileMoviesFragment}, selected by {@code kind}. */
public final class MobileMoviesCallback implements Function1 {
    /**
     * kind picks the branch in invoke. Any value other than 0 to 3 runs the selectPosition branch.
     */
    public MobileMoviesCallback(MobileMoviesFragment mobileMoviesFragment, int i) {
        this.kind = i;
        this.fragment = mobileMoviesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ListAdapter adapter = this.fragment.contentRowAdapter;
                if (adapter != null) {
                    // ListAdapter diffs the new list against the current one off the main thread
                    // before updating rows.
                    adapter.submitList(list);
                    return Unit.INSTANCE;
                }
                // Reached only when contentRowAdapter is unset. The throw null keeps invoke from
                // continuing past Intrinsics.throwUninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
                throw null;
            case 1:
                // Only true stops the spinner. checkNotNull throws if the binding is already null,
                // for example after the view is gone.
                if (((Boolean) obj).booleanValue()) {
                    FragmentMobileMoviesBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                // A null message is skipped, so no toast is shown.
                if (str != null) {
                    Toast.makeText(this.fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 3:
                ContentItem item = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // The menu helper is read from rowLoader and must be set before an item is
                // clicked.
                ContextMenuHelper contextMenuHelper = this.fragment.rowLoader;
                if (contextMenuHelper != null) {
                    contextMenuHelper.show(item, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                throw null;
            // viewModel.getValue() is resolved first and the position is unboxed afterwards, so a
            // null argument throws only after the view model is obtained.
            default:
                ((MoviesViewModel) this.fragment.viewModel.getValue()).selectPosition(((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }

    public final int kind;

    public final MobileMoviesFragment fragment;
}
