/*
 * Splitting iterator that uses each single space character as a separator.
 */
package unnamed;

class SpaceSeparatedIterator extends SplitterBase.SplittingIterator {
    public SpaceSeparatedIterator(SplitterBase splitterBase, CharSequence charSequence) {
        super(splitterBase, charSequence);
    }

    @Override // unnamed.SplitterBase.SplittingIterator
    public final int separatorEnd(int i) {
        // The separator is one character wide, so the next piece starts just past it.
        return i + 1;
    }

    @Override // unnamed.SplitterBase.SplittingIterator
    public final int separatorStart(int i) {
        // Scans forward from i for the next space and returns -1 when none remain; in "a b",
        // starting at 0, it returns 1.
        CharSequence charSequence = this.toSplit;
        int length = charSequence.length() - 1;
        while (i <= length) {
            if (charSequence.charAt(i) == " ".charAt(0)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
