package unnamed

/**
 * Compares version names such as "1.0.70-beta": the dotted numbers first, then a name without a
 * suffix ranks above the same numbers with one, then suffixes in text order.
 */
object VersionUtils {
    fun compareVersions(first: String, second: String): Int {
        val a = parse(first)
        val b = parse(second)
        for (i in 0 until maxOf(a.first.size, b.first.size)) {
            val diff = a.first.getOrElse(i) { 0 }.compareTo(b.first.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return when {
            a.second == b.second -> 0
            a.second.isEmpty() -> 1
            b.second.isEmpty() -> -1
            else -> a.second.compareTo(b.second)
        }
    }

    private fun parse(version: String): Pair<List<Int>, String> {
        val name = version.trim().removePrefix("v")
        val numbers = name.substringBefore('-')
        require(numbers.isNotEmpty()) { "Not a version: $version" }
        return numbers.split('.').map { it.toIntOrNull() ?: throw IllegalArgumentException("Not a version: $version") } to
            name.substringAfter('-', "")
    }
}
