/*
 * Bundles small deferred UI actions into one Runnable, chosen by an integer task id and applied to
 * a target object that the matching case casts to the type it expects. Most cases move focus,
 * redraw a view or forward the target to a single helper. Case 2 sends lifecycle events, case 10
 * shows a random splash message with a fade-in, and default hands a CallbackDispatcher to the
 * target. Pairing an id with a target of the wrong type fails with ClassCastException when the
 * task runs.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.quadevex.tv.ui.splash.SyncSplashActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ViewFocusTask implements Runnable {
    /**
     * Chooses the case in run(). Ids 0 to 12 each have their own case, and any other value goes to
     * default, which expects a WorkInitializer target.
     */
    public final int taskId;
    /**
     * Object the chosen case acts on. Its runtime type must match the cast in that case.
     */
    public final Object target;

    public ViewFocusTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        // Position counter used only by the iterator walk in case 10.
        int index = 0;
        Object obj = this.target;
        switch (i) {
            // Cases 0, 5, 7 and 11 only pass the target to a static method on its own class.
            case 0:
                PlayerControlView.b((PlayerControlView) obj);
                break;
            case 1:
                ((PlayerView) obj).invalidate();
                break;
            case 2:
                // When l is zero, this sets m and sends ON_PAUSE to the registry held in p. Then,
                // if k is zero and m is set, it also sends ON_STOP and sets n, so a single run can
                // send ON_PAUSE followed by ON_STOP.
                androidx.lifecycle.z owner = (androidx.lifecycle.z) obj;
                androidx.lifecycle.t registry = owner.p;
                if (owner.l == 0) {
                    owner.m = true;
                    registry.f(androidx.lifecycle.k.a.ON_PAUSE);
                }
                if (owner.k == 0 && owner.m) {
                    registry.f(androidx.lifecycle.k.a.ON_STOP);
                    owner.n = true;
                    break;
                }
                break;
            case 3:
                // Focus falls back in a fixed order: move-up if enabled, else move-down if
                // enabled, else the visibility switch. For example, a row with move-up disabled
                // and move-down enabled focuses move-down.
                RowConfigAdapter.RowViewHolder rowViewHolder = (RowConfigAdapter.RowViewHolder) obj;
                View view = rowViewHolder.moveUpButton;
                View view2 = rowViewHolder.moveDownButton;
                if (!view.isEnabled()) {
                    if (!view2.isEnabled()) {
                        rowViewHolder.visibilitySwitch.requestFocus();
                        break;
                    } else {
                        view2.requestFocus();
                        break;
                    }
                } else {
                    rowViewHolder.moveUpButton.requestFocus();
                    break;
                }
            case 4:
                // If tabHome is still unset, this reports it through throwUninitializedProperty
                // instead of moving focus.
                View tabHome = ((RowCustomizationFragment) obj).tabHome;
                if (tabHome != null) {
                    tabHome.requestFocus();
                    break;
                } else {
                    NullChecks.throwUninitializedProperty("tabHome");
                    throw null;
                }
            case 5:
                SearchBar.q((SearchBar) obj);
                break;
            case 6:
                ((HandlerThread) obj).quit();
                break;
            case 7:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) obj);
                break;
            case 8:
                ((RowHolders.RowHolder) obj).itemView.requestFocus();
                break;
            case 9:
                RecyclerOwner recyclerOwner = (RecyclerOwner) obj;
                // Focuses the first adapter row only if its holder is already bound. If position 0
                // is not laid out, findViewHolderForAdapterPosition returns null and nothing
                // happens.
                RecyclerView recyclerView = recyclerOwner.recyclerView;
                if (recyclerView == null) {
                    NullChecks.throwUninitializedProperty("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    View view3 = viewHolder.itemView;
                    if (view3 != null) {
                        view3.requestFocus();
                        break;
                    }
                }
                break;
            case 10:
                SyncSplashActivity syncSplashActivity = (SyncSplashActivity) obj;
                TextView textView = syncSplashActivity.funMessageText;
                if (textView == null) {
                    NullChecks.throwUninitializedProperty("funMessageText");
                    throw null;
                }
                // An empty message collection throws NoSuchElementException rather than leaving
                // the old text in place.
                Collection messages = (Collection) syncSplashActivity.messages;
                NullChecks.checkParameterNotNull(messages, "<this>");
                if (messages.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                // Picks a random message from the collection.
                Iterable iterable = (Iterable) messages;
                int size = messages.size();
                int pick = RandomSource.DEFAULT.nextInt(size);
                // A List is indexed directly. Other collections are walked with an iterator that
                // counts positions until index equals pick, so pick 3 returns the fourth element.
                // A negative pick, or one past the end, goes to IndexOutOfRangeAction.
                boolean isList = iterable instanceof List;
                Object picked;
                pickMessage: {
                    if (isList) {
                        picked = ((List) iterable).get(pick);
                    } else {
                        IndexOutOfRangeAction failure = new IndexOutOfRangeAction(pick);
                        if (!isList) {
                            if (pick < 0) {
                                failure.invoke(pick);
                                throw null;
                            }
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                picked = iterator.next();
                                int next = index + 1;
                                if (pick == index) {
                                    break pickMessage;
                                }
                                index = next;
                            }
                            failure.invoke(pick);
                            throw null;
                        }
                        List list = (List) iterable;
                        if (pick < 0 || pick >= list.size()) {
                            failure.invoke(pick);
                            throw null;
                        }
                        picked = list.get(pick);
                    }
                }
                // picked is cast to CharSequence, so the message collection must hold text values.
                textView.setText((CharSequence) picked);
                TextView textView2 = syncSplashActivity.funMessageText;
                if (textView2 == null) {
                    NullChecks.throwUninitializedProperty("funMessageText");
                    throw null;
                }
                // Re-reads and null-checks the view as before, then fades the text to full opacity
                // over 200 ms.
                textView2.animate().alpha(1.0f).setDuration(200L).start();
                break;
            case 11:
                TextInputLayout.a((TextInputLayout) obj);
                break;
            case 12:
                Button button2 = (Button) obj;
                int i2 = WhatsNewDialog.state;
                button2.requestFocus();
                break;
            default:
                ((WorkInitializer) obj).d.b(new CallbackDispatcher((WorkInitializer) obj, 17));
                break;
        }
    }
}
