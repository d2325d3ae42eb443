/*
 * Packs many deferred zero-argument actions into one Function0; the integer selector chooses the
 * action and the cast applied to the stored target. Actions done only for their effect return
 * Unit, and selector 1 returns null. Selectors 7 and 11 return a cache subdirectory File, 8 a
 * device type, 10 a color map and the default case SharedPreferences. The target must match the
 * type its selector casts to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import androidx.activity.ComponentActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import android.content.Context;

import com.quadevex.tv.MainActivity;
import com.quadevex.tv.data.remote.TraktETagInterceptor;
import com.quadevex.tv.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.tv.data.subtitle.StremioSubtitleProvider;
import com.quadevex.tv.ui.grid.GridFragment;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.tv.ui.splash.SyncSplashActivity;
import com.quadevex.tv.util.PlatformUtils;

import java.io.File;

public final class DeferredInvoker implements Function0 {
    public final int action;
    public final Object target;

    public DeferredInvoker(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.action) {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            case 0:
                ((AboutFragment) this.target).requireActivity().finishAffinity();
                return unitValue;
            // This branch returns null, not Unit, after reportFullyDrawn.
            case 1:
                ComponentActivity fullyDrawnActivity = (ComponentActivity) this.target;
                fullyDrawnActivity.reportFullyDrawn();
                return null;
            case 2:
                ((Dialog) this.target).dismiss();
                return unitValue;
            case 3:
                ((GridFragment) this.target).getViewModel().refresh();
                return unitValue;
            case 4:
                int i3 = ThemeColors.STABILITY;
                ((ThemeColors) this.target).dismiss();
                return unitValue;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure.
            case 5:
                int i4 = MainActivity.STABILITY;
                ((WhatsNewPreferences) this.target).prefs.edit().putInt("last_seen_version", 1000703).apply();
                return unitValue;
            case 6:
                ((MobileAboutFragment) this.target).requireActivity().finishAffinity();
                return unitValue;
            // Builds the subtitles path under the cache directory and creates it, with any missing
            // parents, only when it does not exist yet.
            case 7:
                OpenSubtitlesProvider openSubtitlesProvider = (OpenSubtitlesProvider) this.target;
                Object obj = OpenSubtitlesProvider.LOCK;
                File file = new File(openSubtitlesProvider.context.getCacheDir(), "subtitles");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            // Leanback support is checked first, so a TV with a large screen still reports TV.
            // Otherwise screenLayout & 15 gives the size class, and 3 (large) or 4 (xlarge) yields
            // TABLET. Example: a size of 2 (normal) falls through to PHONE.
            case 8:
                Context context = ((PlatformUtils) this.target).context;
                return context.getPackageManager().hasSystemFeature("android.software.leanback") ? PlatformUtils.DeviceType.TV : (context.getResources().getConfiguration().screenLayout & 15) >= 3 ? PlatformUtils.DeviceType.TABLET : PlatformUtils.DeviceType.PHONE;
            case 9:
                ((DeferredTask) this.target).execute();
                return unitValue;
            // mapOf keeps insertion order, so iteration yields white, yellow, cyan, green and then
            // magenta.
            case 10:
                TextStyles.SourceSelectionState sourceSelectionState = (TextStyles.SourceSelectionState) this.target;
                return MapsKt.mapOf(new Pair[]{new Pair<>("white", sourceSelectionState.white), new Pair<>("yellow", sourceSelectionState.yellow), new Pair<>("cyan", sourceSelectionState.cyan), new Pair<>("green", sourceSelectionState.green), new Pair<>("magenta", sourceSelectionState.magenta)});
            // Same create-if-missing pattern as selector 7, under stremio_subtitles.
            case 11:
                StremioSubtitleProvider stremioSubtitleProvider = (StremioSubtitleProvider) this.target;
                File file2 = new File(stremioSubtitleProvider.context.getCacheDir(), "stremio_subtitles");
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                return file2;
            case 12:
                int i5 = SyncSplashActivity.STABILITY;
                ((SyncSplashActivity) this.target).finishAffinity();
                return unitValue;
            // Every selector above 12, and any negative one, lands here; mode 0 is MODE_PRIVATE,
            // so only this app can read trakt_etags.
            default:
                return ((TraktETagInterceptor) this.target).context.getSharedPreferences("trakt_etags", 0);
        }
    }
}
