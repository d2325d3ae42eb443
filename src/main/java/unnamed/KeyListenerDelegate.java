/*
 * Wraps another KeyListener and forwards every call unchanged except key-down, which is first
 * offered to androidx.emoji2.text.d.d; only when that returns false does the wrapped listener see
 * the event. The empty nested Marker class has no members.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

@KeepForReflection
@FunctionalMarker
final class KeyListenerDelegate implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerDelegate(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        // A true result consumes the key-down, yet the matching onKeyUp still goes to the wrapped
        // listener.
        boolean d = androidx.emoji2.text.d.d(editable, i, keyEvent);
        if (d) return true;

        return delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }

    public static class Marker {
    }
}
