/*
 * Hides and shows the soft keyboard for a view or a WindowInsetsController through a
 * WindowInsetsHandler. That handler tries the insets controller first, taken from the constructor
 * or from the view, and otherwise or afterwards uses ViewHandler's InputMethodManager and focus
 * logic. A controller-only instance has no view, so every view-based step is skipped.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController {
    public final WindowInsetsHandler controller;

    /**
     * The view is stored twice: in ViewHandler.view for the fallback paths and in view2 for the
     * insets paths.
     */
    public KeyboardController(View view) {
        WindowInsetsHandler handler = new WindowInsetsHandler(view);
        handler.view2 = view;
        this.controller = handler;
    }

    public KeyboardController(WindowInsetsController windowInsetsController) {
        WindowInsetsHandler handler = new WindowInsetsHandler(null);
        handler.windowInsetsController = windowInsetsController;
        this.controller = handler;
    }

    @KeepForReflection
    public static class WindowInsetsHandler extends ViewHandler {
        public View view2;
        public WindowInsetsController windowInsetsController;

        @Override
        public final void hideKeyboard() {
            // Prefer the controller given at construction, else ask the view; with neither, the
            // InputMethodManager fallback in ViewHandler runs.
            View view = this.view2;
            WindowInsetsController controller = this.windowInsetsController;
            if (controller == null) {
                controller = view != null ? view.getWindowInsetsController() : null;
            }
            if (controller != null) {
                // The flag is shared with a listener registered only for the duration of this
                // call; if it is still false right after registration and a view exists, the
                // keyboard is also hidden through InputMethodManager before the IME insets are
                // hidden.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                InsetsVisibilityListener listener = new InsetsVisibilityListener(atomicBoolean);
                controller.addOnControllableInsetsChangedListener(listener);
                if (!atomicBoolean.get() && view != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                controller.removeOnControllableInsetsChangedListener(listener);
                controller.hide(WindowInsets.Type.ime());
                return;
            }
            super.hideKeyboard();
        }

        @Override
        public final void restoreFocus() {
            View view2 = this.view2;
            if (view2 != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view2.getContext().getSystemService("input_method")).isActive();
            }
            // Show the IME through the insets controller when one is found, then still run the
            // ViewHandler focus logic.
            WindowInsetsController controller = this.windowInsetsController;
            if (controller == null) {
                controller = view2 != null ? view2.getWindowInsetsController() : null;
            }
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
            }
            super.restoreFocus();
        }

        public WindowInsetsHandler(View view) {
            super(view);
        }
    }

    public static class BaseHandler {}

    @KeepForReflection
    public static class ViewHandler extends BaseHandler {
        public final View view;

        public ViewHandler(View view) {
            this.view = view;
        }

        public void hideKeyboard() {
            View view = this.view;
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Picks the view to work with: the handler's view itself if it is in edit mode or a text
         * editor, after requesting focus for it; otherwise the root's focused view; otherwise the
         * root's content view. A ViewTask is posted to it only when it has window focus.
         */
        public void restoreFocus() {
            View view = this.view;
            if (view != null) {
                View viewFindFocus;
                if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                    viewFindFocus = view.getRootView().findFocus();
                } else {
                    view.requestFocus();
                    viewFindFocus = view;
                }
                if (viewFindFocus == null) {
                    viewFindFocus = view.getRootView().findViewById(android.R.id.content);
                }
                if (viewFindFocus != null && viewFindFocus.hasWindowFocus()) {
                    viewFindFocus.post(new ViewTask(viewFindFocus, 2));
                }
            }
        }
    }
}
