/*
 * Supplier that holds a player state and an index and makes its call only when get is invoked.
 * Kind chooses the static SimpleBasePlayer helper: kind 0 selects one helper, kind 1 a second, and
 * any other value a third.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements ObjectSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call to get repeats the helper call and returns its result as
        // is.
        int kind = this.kind;
        SimpleBasePlayer.State state = this.state;
        int index = this.index;
        switch (kind) {
            case 0:
                return SimpleBasePlayer.w(state, index);
            case 1:
                return SimpleBasePlayer.am(state, index);
            default:
                return SimpleBasePlayer.u(state, index);
        }
    }
}
