/*
 * Splitting iterator whose separators are pattern matches. separatorStart runs the matcher's find
 * from the given index and returns the match start, or -1 when no match remains.
 */
package unnamed;

class SplitterIterator extends TextSplitter.SplittingIterator {
    public final PatternMatcher delimiter;

    public SplitterIterator(TextSplitter splitter, CharSequence toSplit, PatternMatcher delimiter) {
        super(splitter, toSplit);
        this.delimiter = delimiter;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return this.delimiter.end();
    }

    @Override
    public final int separatorStart(int start) {
        return this.delimiter.find(start) ? this.delimiter.start() : -1;
    }
}
