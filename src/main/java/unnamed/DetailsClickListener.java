/*
 * Handles clicks on the details screen, with the action code choosing one of four behaviours. Code
 * 0 launches a DetailsItemTask coroutine for the current item. Code 1 opens the trailer, and code
 * 2 shows the context menu for the item. Any other code opens the sources screen with a computed
 * resume position. Every path reads its state from the fragment, and each item-based path does
 * nothing when contentItem is null.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.repository.MoviePlaybackProgress;
import com.quadevex.tv.ui.details.DetailsFragment;
import com.quadevex.tv.ui.sources.SourcesActivity;

/**
 * Click listener for the details screen; the action code selects what a click does.
 */
public final class DetailsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DetailsFragment fragment;
    public DetailsClickListener(DetailsFragment fragment, int actionCode) {
        this.action = actionCode;
        this.fragment = fragment;
    }
    @Override public final void onClick(View v) {
        switch (action) {
            case 0: {
                ContentItem item = fragment.contentItem;
                if (item != null) {
                    // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsItemTask(item, fragment, null));
                }
                return;
            }
            case 1: {
                String trailerKey = fragment.trailerKey;
                // A null, empty or whitespace-only key falls through to the no-trailer toast.
                if (trailerKey != null && !StringsKt.isBlank(trailerKey)) {
                    String webUrl = "https://www.youtube.com/watch?v=".concat(trailerKey);
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
                    Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(trailerKey)));
                    try {
                        // Prefer the YouTube app, then any app that can open the web link.
                        if (appIntent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                            fragment.startActivity(appIntent);
                        } else if (webIntent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                            Intent chooser = Intent.createChooser(webIntent, "Open trailer with");
                            if (chooser.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                                fragment.startActivity(chooser);
                            } else {
                                fragment.startActivity(webIntent);
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), "No app available to play trailers", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("DetailsFragment", "Failed to open trailer", e);
                        Toast.makeText(fragment.requireContext(), "Could not open trailer", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "No trailer available", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                ContentItem item = fragment.contentItem;
                if (item != null) {
                    ContextMenuHelper helper = fragment.contextMenuHelper;
                    helper.show(item, null);
                }
                return;
            }
            default: {
                ContentItem item = fragment.contentItem;
                if (item != null) {
                    ContentItem.ItemType itemType = item.getItemType();
                    // Stays 0 when progress or runtime is unknown, so playback starts from the
                    // beginning.
                    long resumePositionMs = 0L;
                    switch (itemType) {
                        case MOVIE: {
                            MoviePlaybackProgress progress = fragment.moviePlaybackProgress;
                            if (progress != null) {
                                Long position = null;
                                Number runtime = fragment.movieRuntimeMinutes;
                                // With no runtime, position stays null and resumePositionMs
                                // remains 0. A runtime of 0 or less gives position 0. Example: 95
                                // minutes passes 95 * 60 * 1000 = 5,700,000 ms to getPositionMs.
                                if (runtime != null) {
                                    int minutes = runtime.intValue();
                                    position = minutes > 0 ? progress.getPositionMs(minutes * 60 * 1000L) : 0L;
                                }
                                if (position != null) {
                                    resumePositionMs = position;
                                }
                            }
                            // The movie path hands the item and resume position over as the extras
                            // content_item and resume_position_ms. The episode path delegates to
                            // SourcesActivity.startEpisode instead.
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, SourcesActivity.class);
                            intent.putExtra("content_item", item);
                            intent.putExtra("resume_position_ms", resumePositionMs);
                            context.startActivity(intent);
                            break;
                        }
                        case TV_SHOW: {
                            // Episode progress is keyed by strings such as S2E5 for season 2,
                            // episode 5.
                            String episodeKey = "S" + fragment.selectedSeason + "E" + fragment.selectedEpisode;
                            Float fraction = (Float) fragment.episodeProgress.get(episodeKey);
                            Integer runtime = fragment.episodeRuntimeMinutes;
                            // The stored value is a fraction of the runtime. Example: fraction
                            // 0.25 with a 40-minute runtime gives 0.25 * 2,400,000 = 600,000 ms.
                            if (fraction != null && runtime != null && runtime.intValue() > 0) {
                                long runtimeMs = runtime.intValue() * 60 * 1000L;
                                resumePositionMs = (long) (fraction * runtimeMs);
                            }
                            Context context = fragment.requireContext();
                            SourcesActivity.Companion.startEpisode(context, item, fragment.selectedSeason, fragment.selectedEpisode, resumePositionMs);
                            break;
                        }
                        // Item types other than MOVIE and TV_SHOW open nothing.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
