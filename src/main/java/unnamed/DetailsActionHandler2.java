/*
 * Two-argument callback that picks its action by kind. Kind 0 starts episode streaming from the
 * details fragment, kind 1 forwards a content item selection, and any other kind forwards a debrid
 * file selection. The owner is cast according to kind, so the two must match when it is built, and
 * the fixed argument is passed along with each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.model.debrid.DebridFileItem;
import com.quadevex.tv.data.model.tmdb.TMDBEpisode;
import com.quadevex.tv.ui.details.DetailsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DetailsActionHandler2 implements Function2 {

    public final int kind;
    public final Object owner;
    public final int argument;

    /**
     * The parameter order is owner, argument, then kind, which differs from the field order.
     */
    public DetailsActionHandler2(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.argument;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DetailsFragment fragment = (DetailsFragment) this.owner;
                TMDBEpisode episode = (TMDBEpisode) obj;
                // The flag is unboxed here, so a null second argument fails before any work
                // starts.
                boolean booleanValue = (Boolean) obj2;
                EpisodeStreamController controller = fragment.episodeStreamController;
                // Without a stream controller nothing happens, and Unit is still returned.
                if (controller != null) {
                    ContentItem contentItem = fragment.contentItem;
                    if (contentItem != null) {
                        contentItem.getTitle();
                    }
                    Intrinsics.checkNotNullParameter(episode, "episode");
                    // Streaming runs as a coroutine on the controller's scope, so this returns at
                    // once; the flag, episode and fixed argument go into the task.
                    BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeStreamTask(controller, booleanValue, episode, i, null));
                }
                return unit;
            }
            case 1: {
                ContentAdapter adapter = (ContentAdapter) this.owner;
                ContentItem item = (ContentItem) obj;
                Integer position = (Integer) obj2;
                // Touching position first makes a null position fail before the callback runs.
                position.intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                // Passes the item, the fixed argument and the position to the adapter's callback
                // in that order.
                adapter.onItemSelected.invoke(item, i, position);
                return unit;
            }
            // Every kind other than 0 and 1 lands here, so the owner must then be a
            // DebridLibraryAdapter.
            default: {
                DebridLibraryAdapter adapter = (DebridLibraryAdapter) this.owner;
                DebridFileItem item = (DebridFileItem) obj;
                Integer position = (Integer) obj2;
                position.getClass();
                Intrinsics.checkNotNullParameter(item, "item");
                adapter.onFileSelected.invoke(item, i, position);
                return unit;
            }
        }
    }
}
