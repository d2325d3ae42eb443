/*
 * On each focus change, marks the view selected if its index equals the adapter's selected index,
 * then scales it to 1.1 when focused and back to 1.0 when not, passing 120L to ViewScaler.
 */
package unnamed;

import android.view.View;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int name;
    public final SeasonChipAdapter adapter;

    public FocusScaleListener(int i, SeasonChipAdapter seasonChipAdapter) {
        this.name = i;
        this.adapter = seasonChipAdapter;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int defaultType = ((SeasonChipAdapter.SeasonViewHolder) null).DEFAULT_TYPE;
        // Selection is worked out again on every focus change, so it follows adapter.selectedIndex
        // as it stands at that moment.
        view.setSelected(this.name == this.adapter.selectedIndex);
        float f = z ? 1.1f : 1.0f;
        ViewScaler.scale(view, f, f, 120L);
    }
}
