/*
 * Dialog click handler that closes the dialog and starts the video player for a chosen source URL
 * and title. It passes the item's logo and the item itself, along with the fragment's season,
 * episode and resume position. These fragment values are read at click time, not when the listener
 * is created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.tv.ui.player.VideoPlayerActivity;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final MobileSourcesFragment $fragment;
    public final String $url;
    public final String $title;
    public final ContentItem $item;

    public SourceDialogClickListener(MobileSourcesFragment fragment, String url, String title, ContentItem item) {
        this.$fragment = fragment;
        this.$url = url;
        this.$title = title;
        this.$item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the player starts, and the clicked button index is
        // ignored.
        dialogInterface.dismiss();
        int stable = VideoPlayerActivity.$stable;
        MobileSourcesFragment fragment = this.$fragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The item must be non-null here, or reading its logo URL throws NullPointerException.
        VideoPlayerActivity.Companion.start(requireContext, this.$url, this.$title, this.$item.getLogoUrl(), this.$item, fragment.season, fragment.episode, fragment.resumePosition);
    }
}
