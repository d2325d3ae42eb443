/*
 * Kotlin Function3 adapter that runs one of two TraktMediaFragment row callbacks, chosen by
 * variant when it is built. Variant 0 launches a TraktMediaItemJob in the fragment's view
 * lifecycle scope. Any other variant shows the chosen item in the preview controller, then
 * prefetches rows around its position. Each branch returns Unit. The second branch needs the
 * fragment's controller, prefetch manager and adapter fields to be set first.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function3;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TraktMediaActions implements Function3 {
    // Selects which of the two fragment callbacks this instance runs
    public final int variant;
    public final TraktMediaFragment fragment;

    public TraktMediaActions(TraktMediaFragment traktMediaFragment, int i) {
        this.variant = i;
        this.fragment = traktMediaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 expects (Integer, ItemType, Boolean). Every other value falls to default,
        // which expects (ContentItem, Integer position, Integer). Arguments of the wrong types
        // fail with ClassCastException.
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(type, "type");
                TraktMediaFragment traktMediaFragment = this.fragment;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this branch must only run while the view exists.
                LifecycleOwner viewLifecycleOwner = traktMediaFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The coroutine is tied to the view lifecycle scope, so it is cancelled when the
                // view is destroyed. invoke returns without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TraktMediaItemJob(traktMediaFragment, intValue, type, booleanValue, null));
                return Unit.INSTANCE;
            default:
                ContentItem item = (ContentItem) obj;
                int position = ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                TraktMediaFragment mediaFragment = this.fragment;
                // A null field throws UninitializedPropertyAccessException before anything else
                // happens. The throw null after it is never reached.
                ContentPreviewController contentPreviewController = mediaFragment.itemObserver;
                if (contentPreviewController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroSyncManager");
                    throw null;
                }
                // The preview is updated before the prefetch checks, so it is already shown even
                // if a later field is missing and throws.
                contentPreviewController.showContent(item);
                RowPrefetchManager rowPrefetchManager = mediaFragment.rowPrefetchManager;
                if (rowPrefetchManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowPrefetchManager");
                    throw null;
                }
                ContentRowsAdapter rowAdapter = mediaFragment.rowAdapter;
                if (rowAdapter != null) {
                    // toList copies the adapter's items, so the prefetch works on a fixed
                    // snapshot. For example, position 5 calls prefetchAround(5, copy).
                    rowPrefetchManager.prefetchAround(position, CollectionsKt.toList(rowAdapter.getItems()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
                throw null;
        }
    }
}
