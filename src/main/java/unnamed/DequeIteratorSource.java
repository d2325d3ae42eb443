package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

class DequeIteratorSource extends DequeTraversal.ElementSource<Object> {
    // Takes the next element of the first iterator, dropping that iterator once it is exhausted.
    @Override
    public final Object nextElement(ArrayDeque arrayDeque) {
        // An empty deque makes getFirst throw NoSuchElementException.
        Iterator first = (Iterator) arrayDeque.getFirst();
        if (first.hasNext()) {
            Object next = first.next();
            // getClass() rejects a null element with NullPointerException.
            next.getClass();
            return next;
        }
        arrayDeque.removeFirst();
        // Null here means the head iterator ran out and was removed, never an element.
        return null;
    }
}
