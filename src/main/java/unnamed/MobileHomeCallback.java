/*
 * Packs five single-argument callbacks of a MobileHomeFragment into one Function1, choosing the
 * branch from kind. The branches show the context menu for an item, select a position in the view
 * model, submit row lists to the adapter, end pull-to-refresh, and show a short toast for a
 * message. Each branch returns Unit.INSTANCE, and an argument of the wrong type for the kind
 * throws a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment;

import java.util.List;

/** Callbacks of a {@link MobileHomeFragment}, selected by {@code kind}. */
public final class MobileHomeCallback implements Function1 {
    /**
     * kind picks the branch in invoke. Any value other than 0 to 3 runs the toast branch.
     */
    public MobileHomeCallback(MobileHomeFragment mobileHomeFragment, int i) {
        this.kind = i;
        this.fragment = mobileHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentItem item = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                ContextMenuHelper contextMenuHelper = this.fragment.rowController;
                if (contextMenuHelper != null) {
                    contextMenuHelper.show(item, null);
                    return Unit.INSTANCE;
                }
                // Reached only when rowController is unset. The throw null keeps invoke from
                // continuing past Intrinsics.throwUninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                throw null;
            case 1:
                // The position is unboxed before selectPosition runs, so a null argument throws.
                this.fragment.getViewModel().selectPosition(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                ListAdapter adapter = this.fragment.contentRowAdapter;
                if (adapter != null) {
                    // ListAdapter diffs the new list against the current one off the main thread
                    // before updating rows.
                    adapter.submitList(list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentRowAdapter");
                throw null;
            case 3:
                // Only true stops the spinner, and false leaves it as it is. checkNotNull throws
                // if the view binding has already been cleared.
                if (((Boolean) obj).booleanValue()) {
                    FragmentMobileHomeBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.swipeRefresh.setRefreshing(false);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null message is skipped, so no empty toast appears.
                if (str != null) {
                    Toast.makeText(this.fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
        }
    }

    public final int kind;

    public final MobileHomeFragment fragment;
}
