/*
 * Maps a fixed integer id to one static MaterialDynamicColors method and applies it to each scheme
 * passed in, returning that method's result as an Object. The id is stored once and the switch
 * runs again on every apply call, so nothing is cached between schemes.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Resolves one of the MaterialDynamicColors for a scheme, chosen by the id given at construction.
public final class ColorSchemeFunction implements Function {
    /**
     * Ids 0 through 28 each select their own case; any other value, negative or above 28, takes
     * the default branch.
     */
    public final int colorId;

    public ColorSchemeFunction(int i) {
        this.colorId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The raw Function argument is cast here, so anything but a DynamicScheme throws
        // ClassCastException before any color is resolved; a null passes the cast and is handed on
        // unchanged.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.colorId) {
            case 0:
                return MaterialDynamicColors.ay(scheme);
            case 1:
                return MaterialDynamicColors.cx(scheme);
            case 2:
                return MaterialDynamicColors.ai(scheme);
            case 3:
                return MaterialDynamicColors.ah(scheme);
            case 4:
                return MaterialDynamicColors.w(scheme);
            case 5:
                return MaterialDynamicColors.j0(scheme);
            case 6:
                return MaterialDynamicColors.Z(scheme);
            case 7:
                return MaterialDynamicColors.cs(scheme);
            case 8:
                return MaterialDynamicColors.ce(scheme);
            case 9:
                return MaterialDynamicColors.J(scheme);
            case 10:
                return MaterialDynamicColors.q(scheme);
            case 11:
                return MaterialDynamicColors.z(scheme);
            case 12:
                return MaterialDynamicColors.n0(scheme);
            case 13:
                return MaterialDynamicColors.P(scheme);
            case 14:
                return MaterialDynamicColors.M(scheme);
            case 15:
                return MaterialDynamicColors.cn(scheme);
            case 16:
                return MaterialDynamicColors.K(scheme);
            case 17:
                return MaterialDynamicColors.L(scheme);
            case 18:
                return MaterialDynamicColors.aa(scheme);
            case 19:
                return MaterialDynamicColors.cj(scheme);
            case 20:
                return MaterialDynamicColors.co(scheme);
            case 21:
                return MaterialDynamicColors.cv(scheme);
            case 22:
                return MaterialDynamicColors.at(scheme);
            case 23:
                return MaterialDynamicColors.v0(scheme);
            case 24:
                return MaterialDynamicColors.aw(scheme);
            case 25:
                return MaterialDynamicColors.r(scheme);
            case 26:
                return MaterialDynamicColors.e0(scheme);
            case 27:
                return MaterialDynamicColors.bd(scheme);
            case 28:
                return MaterialDynamicColors.bk(scheme);
            // Example: new ColorSchemeFunction(28).apply(s) uses the case-28 method, while ids 29
            // and -1 both land here.
            default:
                return MaterialDynamicColors.bu(scheme);
        }
    }
}
