/*
 * Forwards an activity pause to the listener of owner.this$0: onPause wraps the stored activity in
 * an ActivityRef and passes it along with timestamp.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

final class ActivityPauseCallback extends BackCallbacks.Callback {

  public final Activity activity;
  
  public final BackCallbacks.Owner owner;
  
    public ActivityPauseCallback(BackCallbacks.Owner owner, Activity activity) {
      owner.this$0.super(true);
      this.activity = activity;
      this.owner = owner;
    }

    @Override
    public final void onPause() {
          // Preconditions.checkNotNull throws NullPointerException if that listener is unset when
          // onPause runs.
          LifecycleReceiver receiver = Preconditions.checkNotNull(owner.this$0.listener);
          Activity activity = this.activity;
          receiver.onActivityPaused(new ActivityRef<>(activity), timestamp);
    }
};
