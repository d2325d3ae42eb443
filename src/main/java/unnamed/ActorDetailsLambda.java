/*
 * Bundles two ActorDetailsFragment callbacks into one Function3, chosen by variant: 0 launches
 * ActorItemActionTask for an item id, a type and a flag, and any other value handles an item
 * selection. Both paths launch coroutines in the fragment's view lifecycle scope, so the work is
 * cancelled when the fragment's view is destroyed. The selection path reads and writes three
 * fragment fields, lastSelectTime, lastSelectedKey and detailsJob, which throttle, de-duplicate
 * and replace the details loading job.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function3;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.actor.ActorDetailsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActorDetailsLambda implements Function3 {
    public final int variant;
    public final ActorDetailsFragment fragment;

    public ActorDetailsLambda(ActorDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                int itemId = ((Number) p0).intValue();
                ContentItem.ItemType type = (ContentItem.ItemType) p1;
                boolean z = ((Boolean) p2).booleanValue();
                int i = ActorDetailsFragment.stableFlag;
                // type must not be null; the Kotlin check throws before any coroutine is launched.
                Intrinsics.checkNotNullParameter(type, "type");
                ActorDetailsFragment actorDetailsFragment = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(actorDetailsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActorItemActionTask(actorDetailsFragment, itemId, type, z, null));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                ContentItem contentItem = (ContentItem) p0;
                ((Number) p1).intValue();
                ((Number) p2).intValue();
                int i2 = ActorDetailsFragment.stableFlag;
                long now = System.currentTimeMillis();
                ActorDetailsFragment actorDetailsFragment2 = this.fragment;
                // Ignore selections that arrive within 50 ms of the previous one
                if (now - actorDetailsFragment2.lastSelectTime < 50) {
                    return unit2;
                }
                // The timer moves only on selections that pass the throttle, so selections at 0,
                // 30 and 70 ms keep the first and third: 30 - 0 < 50, but 70 - 0 = 70.
                actorDetailsFragment2.lastSelectTime = now;
                contentItem.getTitle();
                Integer tmdbId = contentItem.getTmdbId();
                ContentItem.ItemType itemType = contentItem.getItemType();
                // Items are keyed by TMDB id plus item type; a null id still forms a key, and
                // areEqual compares nulls as well.
                Pair pair = new Pair<>(tmdbId, itemType);
                if (!Intrinsics.areEqual(actorDetailsFragment2.lastSelectedKey, pair)) {
                    actorDetailsFragment2.lastSelectedKey = pair;
                    // The job for the previous selection is cancelled before its field is
                    // overwritten, so it is not left running untracked.
                    Job job = actorDetailsFragment2.detailsJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    actorDetailsFragment2.detailsJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(actorDetailsFragment2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSelectedTask(contentItem, actorDetailsFragment2, null));
                }
                return unit2;
        }
    }
}
