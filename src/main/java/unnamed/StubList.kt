/*
 * Random-access UByte list whose size, get, isEmpty and search members all throw
 * NullPointerException.
 */
package unnamed

import java.util.RandomAccess

class StubList : AbstractList<UByte>(), RandomAccess {
	/**
	 * AbstractList builds iteration, equality and hashing on size and get, so those throw too.
	 */
	override val size: Int get() = throw NullPointerException()
	override fun get(index: Int): UByte = throw NullPointerException()
	override fun isEmpty(): Boolean = throw NullPointerException()
	override fun contains(element: UByte): Boolean = throw NullPointerException()
	override fun indexOf(element: UByte): Int = throw NullPointerException()
	override fun lastIndexOf(element: UByte): Int = throw NullPointerException()
}
