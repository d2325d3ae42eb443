/*
 * Stands in for the subtitle services: the Stremio OpenSubtitles v3 add-on
 * (opensubtitles-v3.strem.io: manifest.json, /subtitles/{type}/{id}[/{extra}].json) and the
 * OpenSubtitles REST API v1 (api.opensubtitles.com/api/v1: subtitles search, download, login,
 * logout, infos/user, infos/languages, infos/formats; an Api-Key header is required, any value).
 * Each film and episode has one subtitle per language in services.json "subtitleLanguages", plus
 * a hearing-impaired English one; the files are small SRTs written from the title they belong to,
 * timed to the stub video.
 */
package stubs

import java.net.URLEncoder
import java.util.UUID

class SubtitleStubs(private val d: StubData) {

    private class Sub(val fileId: Int, val title: Title, val episode: Episode?, val lang: String, val code3: String, val line: String, val hi: Boolean, val release: String) {
        val subtitleId get() = fileId - 100000000 + 5000000
        val fileName get() = "$release${if (hi) ".HI" else ""}.$lang.srt"
        val imdb get() = episode?.imdb ?: title.imdb
    }

    private val subs: List<Sub> = buildList {
        val langs = d.services.arr("subtitleLanguages").objs()
        val items = d.movies.map { it to null } + d.shows.flatMap { s -> s.episodes.map { s to it } }
        for ((t, e) in items) {
            val rel = if (e == null) d.releaseByKey("movie:${t.imdb}:1080p") else d.releaseByKey("episode:${t.imdb}:${e.season}:${e.number}:1080p")
            val name = rel?.name ?: dotted(t.title)
            for (l in langs) for (hi in if (l.s("code") == "en") listOf(false, true) else listOf(false)) {
                val key = "${e?.imdb ?: t.imdb}:${l.s("code")}:$hi"
                // File ids are not issued by any service. The first 7 hex digits of a SHA-1 of
                // imdb:lang:hi are taken modulo 90000000 and added to 100000000. This gives ids
                // from 100000000 to 189999999 that stay the same across runs.
                add(Sub(100000000 + (Json.sha1(key).take(7).toLong(16) % 90000000).toInt(), t, e, l.s("code"), l.s("code3"), l.s("line"), hi, name))
            }
        }
    }
    private val byFile = subs.associateBy { it.fileId }
    private val users = HashMap<String, String>() // token -> username
    private val downloads = HashMap<String, Int>() // user or "anonymous" -> count

    // ---------------- Stremio OpenSubtitles v3 ----------------

    fun stremio(r: Req): Resp? {
        val s = r.segments
        if (s == listOf("manifest.json")) return Resp.json(linkedMapOf("id" to "org.stremio.opensubtitlesv3", "version" to "1.0.0", "name" to "OpenSubtitles v3",
            "description" to "Subtitles from the stub data set", "resources" to listOf("subtitles"), "types" to listOf("movie", "series"),
            "catalogs" to emptyList<Any>(), "idPrefixes" to listOf("tt")))
        if (s.size == 3 && s[0] == "file") return file(s[1].toIntOrNull())
        if (s.size < 3 || s[0] != "subtitles" || !s.last().endsWith(".json")) return null
        val id = s[2].removeSuffix(".json").split(':')
        val season = id.getOrNull(1)?.toIntOrNull()
        val episode = id.getOrNull(2)?.toIntOrNull()
        val found = subs.filter { it.title.imdb == id[0] && (if (season == null) it.episode == null else it.episode?.season == season && it.episode.number == episode) }
        return Resp.json(mapOf("subtitles" to found.map { sub ->
            linkedMapOf("id" to sub.subtitleId.toString(), "url" to r.url(r.host, "/file/${sub.fileId}/" + enc(sub.fileName)),
                "SubEncoding" to "UTF-8", "lang" to sub.code3, "m" to "i", "g" to sub.subtitleId.toString())
        }, "cacheMaxAge" to 3600))
    }

    // ---------------- OpenSubtitles REST v1 ----------------

    @Synchronized
    fun rest(r: Req): Resp? {
        val s = r.segments
        if (s.size == 3 && s[0] == "files") return file(s[1].toIntOrNull())
        if (s.take(2) != listOf("api", "v1")) return null
        if (r.header("Api-Key").isNullOrBlank()) return Resp.json(mapOf("message" to "You cannot consume this service", "status" to 403), 403)
        val p = s.drop(2).joinToString("/")
        val user = r.bearer()?.let { users[it] }
        return when (p) {
            "login" -> {
                val name = r.param("username") ?: ""
                // Credentials are checked against the accounts.opensubtitles entries in
                // services.json instead of a real account.
                if (d.services.obj("accounts").obj("opensubtitles").get(name)?.asString != r.param("password"))
                    Resp.json(mapOf("message" to "Error, invalid username/password", "status" to 401), 401)
                else {
                    // The token is a random SHA-1 hex string held only in the users map, so a
                    // restart forgets it. The real service hands out JWTs.
                    val token = Json.sha1(UUID.randomUUID().toString())
                    users[token] = name
                    Resp.json(linkedMapOf("user" to userInfo(name), "base_url" to "api.opensubtitles.com", "token" to token, "status" to 200))
                }
            }
            "logout" -> { r.bearer()?.let { users.remove(it) }; Resp.json(mapOf("message" to "token successfully destroyed", "status" to 200)) }
            "infos/user" -> if (user == null) Resp.json(mapOf("message" to "You must be logged in", "status" to 401), 401) else Resp.json(mapOf("data" to userInfo(user)))
            "infos/languages" -> Resp.json(mapOf("data" to d.services.arr("subtitleLanguages").objs().map { mapOf("language_code" to it.s("code"), "language_name" to it.s("name")) }))
            "infos/formats" -> Resp.json(mapOf("data" to mapOf("output_formats" to listOf("srt", "vtt"))))
            "subtitles" -> search(r)
            "download" -> {
                val sub = (r.param("file_id")?.toIntOrNull())?.let { byFile[it] } ?: return Resp.json(mapOf("message" to "Invalid file_id", "status" to 400), 400)
                val who = user ?: "anonymous"
                // The downloads counts are never reset. After 5 anonymous or 100 logged-in
                // downloads, each later call gets 406 until the process restarts, even though the
                // reply speaks of renewal in 23 hours.
                val allowed = if (user != null) 100 else 5
                val used = downloads[who] ?: 0
                if (used >= allowed) return Resp.json(mapOf("message" to "You have downloaded your allowed $allowed subtitles for 24h.", "requests" to used, "remaining" to 0), 406)
                downloads[who] = used + 1
                Resp.json(linkedMapOf("link" to r.url(r.host, "/files/${sub.fileId}/" + enc(sub.fileName)), "file_name" to sub.fileName,
                    "requests" to used + 1, "remaining" to allowed - used - 1, "message" to "Your quota will be renewed in 23 hours",
                    "reset_time" to "23 hours", "reset_time_utc" to java.time.Instant.now().plusSeconds(23 * 3600).toString()))
            }
            else -> null
        }
    }

    private fun search(r: Req): Resp {
        fun num(k: String) = r.q(k)?.removePrefix("tt")?.trimStart('0')
        val imdb = num("imdb_id"); val parentImdb = num("parent_imdb_id")
        val tmdb = r.q("tmdb_id"); val parentTmdb = r.q("parent_tmdb_id")
        val season = r.q("season_number")?.toIntOrNull(); val episode = r.q("episode_number")?.toIntOrNull()
        val langs = r.q("languages")?.lowercase()?.split(',')?.map { it.trim() }
        val query = r.q("query")?.lowercase()
        val type = r.q("type") ?: "all"
        val hiMode = r.q("hearing_impaired") ?: "include"
        fun n(id: String) = id.removePrefix("tt").trimStart('0')
        val found = subs.filter { sub ->
            val e = sub.episode
            // A show's id matches each of its episodes; season_number and episode_number narrow them.
            (imdb == null || n(sub.imdb) == imdb || (e != null && n(sub.title.imdb) == imdb)) &&
                (parentImdb == null || (e != null && n(sub.title.imdb) == parentImdb)) &&
                (tmdb == null || (e?.tmdbId ?: sub.title.id).toString() == tmdb || (e != null && sub.title.id.toString() == tmdb)) &&
                (parentTmdb == null || (e != null && sub.title.id.toString() == parentTmdb)) &&
                (season == null || e?.season == season) && (episode == null || e?.number == episode) &&
                (langs == null || sub.lang in langs) && (query == null || sub.title.title.lowercase().contains(query)) &&
                (type == "all" || (type == "movie") == (e == null)) &&
                (hiMode == "include" || (hiMode == "only") == sub.hi) &&
                (imdb != null || parentImdb != null || tmdb != null || parentTmdb != null || query != null)
        }
        val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return Resp.json(linkedMapOf("total_pages" to pageCount(found.size, 60), "total_count" to found.size, "per_page" to 60, "page" to page,
            "data" to found.page(page, 60).map { item(it) }))
    }

    private fun item(sub: Sub): Map<String, Any?> {
        val e = sub.episode
        val t = sub.title
        val feature = linkedMapOf<String, Any?>("feature_id" to (e?.tmdbId ?: t.id), "feature_type" to if (e == null) "Movie" else "Episode",
            "year" to t.year, "title" to (e?.name ?: t.title), "movie_name" to if (e == null) "${t.year} - ${t.title}" else "${t.title} - ${e.code} - ${e.name}",
            "imdb_id" to sub.imdb.removePrefix("tt").toLong(), "tmdb_id" to (e?.tmdbId ?: t.id))
        if (e != null) feature += mapOf("season_number" to e.season, "episode_number" to e.number, "parent_imdb_id" to t.imdb.removePrefix("tt").toLong(),
            "parent_title" to t.title, "parent_tmdb_id" to t.id, "parent_feature_id" to t.id)
        return linkedMapOf("id" to sub.subtitleId.toString(), "type" to "subtitle", "attributes" to linkedMapOf(
            "subtitle_id" to sub.subtitleId.toString(), "language" to sub.lang, "download_count" to 1000 + sub.fileId % 5000, "new_download_count" to 10 + sub.fileId % 90,
            "hearing_impaired" to sub.hi, "hd" to true, "fps" to 24.0, "votes" to 3, "ratings" to 8.0, "from_trusted" to true, "foreign_parts_only" to false,
            "upload_date" to "${t.date}T12:00:00Z", "ai_translated" to false, "machine_translated" to false, "release" to sub.release,
            "comments" to "", "legacy_subtitle_id" to sub.subtitleId, "uploader" to mapOf("uploader_id" to 42, "name" to "stub", "rank" to "trusted"),
            "feature_details" to feature, "url" to "https://www.opensubtitles.com/${sub.lang}/subtitles/${sub.subtitleId}", "related_links" to emptyList<Any>(),
            "files" to listOf(mapOf("file_id" to sub.fileId, "cd_number" to 1, "file_name" to sub.fileName)),
        ))
    }

    private fun userInfo(name: String): Map<String, Any?> {
        val used = downloads[name] ?: 0
        // Every account reports the same level and a fixed allowance of 100 downloads, whoever the
        // user is.
        return linkedMapOf("allowed_translations" to 1, "allowed_downloads" to 100, "level" to "Sub leecher", "user_id" to 420000 + name.length,
            "ext_installed" to false, "vip" to false, "downloads_count" to used, "remaining_downloads" to 100 - used)
    }

    /** The SRT for one subtitle, written from its title; cues fall inside the 10 s stub video. */
    private fun file(id: Int?): Resp? {
        val sub = byFile[id ?: return null] ?: return null
        val what = sub.episode?.let { "${sub.title.title} ${it.code} \"${it.name}\"" } ?: "${sub.title.title} (${sub.title.year})"
        val cues = listOf("${sub.line} $what", if (sub.hi) "[SOFT MUSIC PLAYING]" else sub.title.tagline, sub.release)
        // Cue i runs from 3i+1 s to 3i+3.5 s (1 to 3.5, 4 to 6.5, 7 to 9.5), all inside the 10 s
        // video. The one-digit seconds field fits only these three cues.
        val srt = cues.mapIndexed { i, text -> "${i + 1}\n00:00:0${i * 3 + 1},000 --> 00:00:0${i * 3 + 3},500\n$text\n" }.joinToString("\n")
        return Resp.text(srt, type = "application/x-subrip; charset=utf-8")
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
}
