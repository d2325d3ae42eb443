package unnamed

import java.util.RandomAccess

/**
* A list that always has a size of zero.
*/
public class EmptyList2<E> : ListBase<E>(), RandomAccess {
   /**
    * Size is fixed at zero, so every index is outside the element range.
    */
   public override val size: Int get() = 0
   public override fun get(index: Int): E {
       checkElementIndex(index, 0)
       throw NullPointerException()
   }
}
