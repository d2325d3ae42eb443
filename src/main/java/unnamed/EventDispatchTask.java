/*
 * Runnable that performs one deferred call chosen by kind, using a stored target, an index and a
 * payload. Kind 0 passes the index and payload to a call on a field of a profile-installer object.
 * Kind 1 hands a DRM listener and the index to a static EventDispatcher helper. Any other kind
 * passes a copy-on-write listener set, the index and an event to a static ListenerSet helper.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatchTask implements Runnable {
        public final int kind;
        public final int index;
        public final Object target;
        public final Object payload;

        public EventDispatchTask(final Object obj, final int i, final int i2, final Object obj2) {
            this.kind = i2;
            this.target = obj;
            this.index = i;
            this.payload = obj2;
        }

        /**
         * Fixes kind to 1, so the target is the dispatcher and the payload is the DRM listener.
         */
        public EventDispatchTask(final DrmSessionEventListener.EventDispatcher eventDispatcher, final DrmSessionEventListener drmSessionEventListener, final int i) {
            this.kind = 1;
            this.target = eventDispatcher;
            this.payload = drmSessionEventListener;
            this.index = i;
        }

        @Override
        public final void run() {
            // Each cast relies on kind matching the constructor arguments; a mismatch throws
            // ClassCastException only when run.
            switch (this.kind) {
                case 0:
                    androidx.profileinstaller.b installer = (androidx.profileinstaller.b) this.target;
                    Object obj = this.payload;
                    installer.b.a(this.index, obj);
                    return;
                case 1:
                    DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.payload, this.index);
                    return;
                default:
                    CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.target;
                    ListenerSet.Event event = (ListenerSet.Event) this.payload;
                    ListenerSet.a(copyOnWriteArraySet, this.index, event);
                    return;
            }
        }
    }
