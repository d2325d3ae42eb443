/*
 * Checks whether an integer is one of the known StringFilter match-type codes; callers share the
 * single INSTANCE.
 */
package unnamed;

final class MatchTypeVerifier implements MatchTypeLookup {
    public static final MatchTypeLookup INSTANCE = new MatchTypeVerifier();

    public MatchTypeVerifier() {
    }

    /**
     * Returns true for 0 through 6 inclusive and false otherwise. Code 0 maps to
     * UNKNOWN_MATCH_TYPE yet still counts as known. Example: 5 (EXACT) gives true, while 7 or -1
     * gives false.
     */
    @Override // unnamed.MatchTypeLookup
    public final boolean isKnownMatchType(int i) {
        FilterProtos.StringFilter.MatchType matchType;
        switch (i) {
            case 0:
                matchType = FilterProtos.StringFilter.MatchType.UNKNOWN_MATCH_TYPE;
                break;
            case 1:
                matchType = FilterProtos.StringFilter.MatchType.REGEXP;
                break;
            case 2:
                matchType = FilterProtos.StringFilter.MatchType.BEGINS_WITH;
                break;
            case 3:
                matchType = FilterProtos.StringFilter.MatchType.ENDS_WITH;
                break;
            case 4:
                matchType = FilterProtos.StringFilter.MatchType.PARTIAL;
                break;
            case 5:
                matchType = FilterProtos.StringFilter.MatchType.EXACT;
                break;
            case 6:
                matchType = FilterProtos.StringFilter.MatchType.IN_LIST;
                break;
            default:
                // A code outside 0..6 leaves matchType null, and that is the only path to false.
                matchType = null;
                break;
        }
        return matchType != null;
    }
}
