/*
 * Scans a character sequence for one separator character, which it reads from the CharFinderSource
 * held in separatorSource.source. find starts at a given offset and returns the first matching
 * index, or -1 if there is none. skip moves one position past a match, because a separator is one
 * character wide.
 */
package unnamed;

final class CharIndexFinder extends CharIndexer {
    public final SeparatorSource separatorSource;

    public CharIndexFinder(SeparatorSource separatorSource, CharSequenceSplitterState state,
                           CharSequence sequence) {
        super(state, sequence);
        this.separatorSource = separatorSource;
    }

    @Override
    public final int skip(int toSkip) {
        return toSkip + 1;
    }

    @Override
    public final int find(int offset) {
        CharSequence sequence = this.sequence;
        int length = sequence.length();
        IndexChecks.checkIndex(offset, length);
        for (int idx = offset; idx < length; ++idx) {
            // The source is cast again for each character; for example, in "a,b" with separator
            // ',', find(0) returns 1 and skip(1) then gives 2.
            if (sequence.charAt(idx) == ((CharFinderSource) separatorSource.source).character) {
                return idx;
            }
        }
        return -1;
    }
}
