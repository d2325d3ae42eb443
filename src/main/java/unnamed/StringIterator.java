/*
 * A read-only Iterator over delegate whose next casts each element to String. Non-strings throw
 * ClassCastException, and delegate must be assigned before the first call.
 */
package unnamed;

import java.util.Iterator;

class StringIterator implements Iterator {
   public Iterator delegate;

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.delegate.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public StringIterator() {
   }
}
