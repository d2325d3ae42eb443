/*
 * A deferred supplier over a stored player state and flag: get calls one of four SimpleBasePlayer
 * static helpers, chosen by kind.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class StateSupplier implements ObjectSupplier {
    public final boolean flag;
    public final SimpleBasePlayer.State state;
    public final int kind;

    public StateSupplier(SimpleBasePlayer.State state, boolean z, int i) {
        this.kind = i;
        this.state = state;
        this.flag = z;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 pick bc, bb and bj. Any other value, negative values included, falls to
        // y. Each call works from the stored state and caches nothing.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.bc(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.bb(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.bj(this.state, this.flag);
            default:
                return SimpleBasePlayer.y(this.state, this.flag);
        }
    }
}
