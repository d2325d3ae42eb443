/*
 * Stands in for the hosts that serve files: TMDB images (image.tmdb.org/t/p/{size}/{path}) and
 * Trakt avatars (walter-r2.trakt.tv), as plain placeholder images, and the debrid download hosts
 * (/media/{service}/{hash}/{fileId}/{name} on the stub: the stream URLs the debrid stubs hand out). Every known release file plays the short video
 * stubs/data/media/sample.mp4, with byte ranges; /media/sample.mp4 serves it directly and
 * /media/icons/{name} a placeholder icon.
 */
package stubs

import java.io.File

class MediaStub(private val d: StubData) {

    private fun bytes(name: String) = File(d.dir, "media/$name").readBytes()
    private val video by lazy { bytes("sample.mp4") }
    private val jpg by lazy { bytes("placeholder.jpg") }
    private val png by lazy { bytes("placeholder.png") }

    fun image(r: Req): Resp? {
        val s = r.segments
        if (s.size < 4 || s[0] != "t" || s[1] != "p") return null
        return placeholder(s.last())
    }

    /** Any image path on an image host (e.g. Trakt avatars). */
    fun anyImage(r: Req): Resp = placeholder(r.segments.lastOrNull() ?: "image.jpg")

    private fun placeholder(name: String): Resp = when {
        name.endsWith(".png") -> Resp(200, png, "image/png", CACHE)
        name.endsWith(".svg") -> Resp(200, "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\"><rect width=\"64\" height=\"64\" fill=\"#34495e\"/></svg>".toByteArray(), "image/svg+xml", CACHE)
        else -> Resp(200, jpg, "image/jpeg", CACHE)
    }

    fun handle(r: Req): Resp? {
        val s = r.segments
        return when {
            s.size == 2 && s[0] == "icons" -> placeholder(s[1])
            s == listOf("sample.mp4") -> video(r)
            s.size == 4 -> {
                val rel = d.release(s[1]) ?: return null
                val f = rel.files.firstOrNull { it.id.toString() == s[2] } ?: return null
                if (f.isVideo) video(r) else Resp(200, "${rel.name}\n".toByteArray(), "text/plain")
            }
            else -> null
        }
    }

    /** The video, whole or the byte range asked for. */
    private fun video(r: Req): Resp {
        val total = video.size
        val range = Regex("bytes=(\\d*)-(\\d*)").matchEntire(r.header("Range")?.trim() ?: "")
            ?: return Resp(200, video, "video/mp4", mapOf("Accept-Ranges" to "bytes"))
        val (a, b) = range.destructured
        val start = if (a.isEmpty()) (total - (b.toIntOrNull() ?: 0)).coerceAtLeast(0) else a.toInt()
        val end = if (a.isEmpty() || b.isEmpty()) total - 1 else minOf(b.toInt(), total - 1)
        if (start >= total || start > end) return Resp(416, ByteArray(0), "video/mp4", mapOf("Content-Range" to "bytes */$total"))
        return Resp(206, video.copyOfRange(start, end + 1), "video/mp4", mapOf("Accept-Ranges" to "bytes", "Content-Range" to "bytes $start-$end/$total"))
    }

    companion object {
        private val CACHE = mapOf("Cache-Control" to "max-age=86400")
    }
}
