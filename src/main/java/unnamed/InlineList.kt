package unnamed

@JvmInline value class InlineList<out E>(private val holder: ArrayList<@UnsafeVariance E>?) {
	companion object {
		/**
		 * Adds [item] to a holder that is either null, a single element or an [ArrayList],
		 * and returns the new holder.
		 */
		@Suppress("UNCHECKED_CAST")
		fun <E> append(list: Any?, item: E): Any? =
			when {
				// A null holder becomes the bare item. A list is allocated only when a second item
				// arrives.
				list == null -> item
				list is ArrayList<*> -> (list as ArrayList<E>).apply { add(item) }
				else -> ArrayList<E>(4).apply {
					add(list as E)
					add(item)
				}
			}
	}
}
