/*
 * Creates three PercentEncoder instances at class load with increasingly wide safe-character sets.
 */
package unnamed;

@LibraryMarker
@ElementsNonNull
public final class UriEscapers {
    static {
        new PercentEncoder("-_.*", true);
        new PercentEncoder("-._~!$'()*,;&=@:+", false);
        new PercentEncoder("-._~!$'()*,;&=@:+/?", false);
    }
}
