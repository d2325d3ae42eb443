/*
 * Adapts three color computations to java.util.function.Function, chosen by the integer given at
 * construction. The stored target is the fixed first argument and apply's input is the second.
 * Selector 0 takes a TonalPalette and a DynamicScheme, 1 takes an Hct and a DynamicScheme, and
 * every other value takes a TemperatureCache and an Hct.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ColorFunction implements Function {
    public final int action;
    public final Object target;

    public ColorFunction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return DynamicColor.b((TonalPalette) obj2, (DynamicScheme) obj);
            case 1:
                return DynamicColor.a((Hct) obj2, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) obj2, (Hct) obj);
        }
    }
}
