/*
 * Receives cue groups as a text output and forwards each one to one of two static handlers, chosen
 * by the type fixed at construction.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

public final class CueOutputForwarder implements TextOutput {
    public final int type;

    public CueOutputForwarder(int i) {
        this.type = i;
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        // Type 0 goes to the first handler; every other value, negatives included, goes to the
        // second.
        switch (this.type) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.b(cueGroup);
                return;
            default:
                DownloadHelper.a(cueGroup);
                return;
        }
    }
}
