/*
 * Pairs a splitter state with an input string as an Iterable. Each call to iterator builds a new
 * CharIndexFinder from the state's strategy, the state and the string, so separate traversals
 * don't share position. toString walks one such iterator and renders the elements as, for example,
 * [a, b, c].
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

final class JoinedIterable implements Iterable {
    public final CharSequenceSplitterState state;
    public final String sequence;

    public JoinedIterable(CharSequenceSplitterState charSequenceSplitterState, String str) {
        this.state = charSequenceSplitterState;
        this.sequence = str;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        CharSequenceSplitterState charSequenceSplitterState = this.state;
        return new CharIndexFinder(charSequenceSplitterState.strategy, charSequenceSplitterState, this.sequence);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append('[');
        Iterator it2 = iterator();
        try {
            // The cast assumes the iterator is a LookaheadIterator and throws ClassCastException
            // otherwise.
            LookaheadIterator lookahead = (LookaheadIterator) it2;
            if (lookahead.hasNext()) {
                Object next2 = lookahead.next();
                // getClass works as a null check, so a null element throws NullPointerException.
                next2.getClass();
                boolean isCharSequence = next2 instanceof CharSequence;
                Appendable appendable = sb2;
                if (!isCharSequence) {
                    next2 = next2.toString();
                }
                appendable.append((CharSequence) next2);
                while (lookahead.hasNext()) {
                    sb2.append((CharSequence) ", ");
                    Object next3 = lookahead.next();
                    next3.getClass();
                    sb2.append(next3 instanceof CharSequence ? (CharSequence) next3 : next3.toString());
                }
            }
            sb2.append(']');
            return sb2.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
