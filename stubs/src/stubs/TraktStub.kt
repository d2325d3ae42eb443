/*
 * Stands in for the Trakt API v2 (api.trakt.tv): OAuth device-code sign-in (a code is approved
 * after stubs.auth.polls pending polls), token refresh and revoke, users/settings, users/{id} and
 * stats, trending/popular/related films and shows with X-Pagination headers, summaries, search by id,
 * lists (trending, popular, liked, a user's lists and their items, like/unlike), sync (history,
 * watched, watchlist, collection, ratings, playback, last_activities; writes kept in memory and
 * read back), show progress and scrobble start/pause/stop. GET answers carry an ETag and honour
 * If-None-Match. Calls need a trakt-api-key header; user calls need a Bearer token it issued (or
 * one listed under accounts.trakt in services.json).
 */
package stubs

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class TraktStub(private val d: StubData) {

    private class Device(val code: String, val userCode: String, val created: Long, var polls: Int = 0, var used: Boolean = false)
    private class Watch(val id: Long, val at: String, val action: String, val movie: Movie?, val episode: Episode?)
    private class Mark(val id: Long, val at: String, val rating: Int = 0)
    private class Pause(val id: Long, val progress: Double, val at: String, val movie: Movie?, val episode: Episode?)

    private val devices = HashMap<String, Device>()
    private val tokens = HashMap<String, Long>() // access token -> expiry (epoch s)
    private val refreshTokens = HashMap<String, String>()
    private val history = mutableListOf<Watch>()
    private val watchlist = LinkedHashMap<Any, Mark>() // Movie, Show, Season or Episode -> mark
    private val collection = LinkedHashMap<Any, Mark>() // Movie or Episode
    private val ratings = LinkedHashMap<Any, Mark>()
    private val playback = LinkedHashMap<Any, Pause>() // Movie or Episode
    private var watching: Pair<Any, String>? = null
    private val likedLists = LinkedHashMap<Int, String>()
    private val activity = HashMap<String, String>()
    private var nextId = 1000L
    private val started = now()
    private val user = d.traktData.obj("user")
    private val username = user.s("username")
    private var base = ""

    init {
        d.traktData.arr("likedLists").forEach { likedLists[it.asInt] = started }
    }

    @Synchronized
    fun handle(r: Req): Resp? {
        val s = r.segments
        base = r.base
        if (s.firstOrNull() == "oauth") return oauth(r, s.drop(1))
        // Any non-blank trakt-api-key passes here, while real Trakt rejects keys that are not a
        // registered client id. No rate limit is applied, so the 429 answer that real Trakt can
        // give never appears.
        if (r.header("trakt-api-key").isNullOrBlank()) return Resp.json(mapOf("error" to "forbidden", "error_description" to "invalid API key or unapproved app"), 403)
        val out = route(r, s) ?: return null
        if (out.code != 200 || r.method != "GET") return out
        val etag = "\"" + Json.sha1(String(out.body)).take(20) + "\""
        return if (r.header("If-None-Match") == etag) Resp.empty(304, mapOf("ETag" to etag)) else Resp(out.code, out.body, out.type, out.headers + ("ETag" to etag))
    }

    private fun route(r: Req, s: List<String>): Resp? {
        val full = r.q("extended")?.contains("full") == true
        return when (s.firstOrNull()) {
            "movies", "shows" -> media(r, s, full)
            "search" -> search(r, s, full)
            "lists" -> lists(r, s.drop(1), full)
            "users" -> users(r, s.drop(1), full)
            "sync" -> authed(r) { sync(r, s.drop(1), full) }
            "scrobble" -> authed(r) { if (r.method == "POST" && s.size == 2) scrobble(r, s[1]) else null }
            else -> null
        }
    }

    private fun authed(r: Req, block: () -> Resp?): Resp? {
        val token = r.bearer()
        val ok = token != null && ((tokens[token] ?: 0L) > Instant.now().epochSecond || d.accountDays("trakt", token) ?: -1 > 0)
        return if (!ok) Resp.json(mapOf("error" to "invalid_token", "error_description" to "OAuth token is missing or invalid"), 401) else block()
    }

    // ---------------- OAuth ----------------

    private fun oauth(r: Req, s: List<String>): Resp? {
        if (r.method != "POST") return null
        return when (s.joinToString("/")) {
            "device/code" -> {
                // Any non-blank client_id gets a device code here, while real Trakt rejects
                // unknown clients.
                if (r.param("client_id").isNullOrBlank()) return Resp.json(mapOf("error" to "invalid_client"), 401)
                val dev = Device(Json.sha1(UUID.randomUUID().toString()) + Json.sha1("x" + System.nanoTime()).take(24),
                    UUID.randomUUID().toString().replace("-", "").take(8).uppercase(), Instant.now().epochSecond)
                devices[dev.code] = dev
                Resp.json(mapOf("device_code" to dev.code, "user_code" to dev.userCode, "verification_url" to "https://trakt.tv/activate", "expires_in" to 600, "interval" to 5))
            }
            "device/token" -> {
                val dev = devices[r.param("code") ?: ""] ?: return Resp.empty(404)
                when {
                    dev.used -> Resp.empty(409)
                    Instant.now().epochSecond - dev.created > 600 -> Resp.empty(410)
                    // Approval depends only on the poll count: after
                    // StubSettings.pollsBeforeApproval pending answers, the next poll gets a
                    // token, however fast the polls come. Real Trakt waits for the user to enter
                    // the code, answers 418 when the user denies it and 429 when polls arrive
                    // faster than interval.
                    dev.polls++ < StubSettings.pollsBeforeApproval -> Resp.empty(400)
                    else -> { dev.used = true; Resp.json(issueToken()) }
                }
            }
            "token" -> {
                val grant = r.param("grant_type")
                val refresh = r.param("refresh_token")
                when {
                    grant == "refresh_token" && refresh != null && refreshTokens.containsKey(refresh) -> {
                        tokens.remove(refreshTokens.remove(refresh)); Resp.json(issueToken())
                    }
                    // Any non-blank authorization code yields a token here, while real Trakt
                    // checks the code, the client secret and the redirect URI.
                    grant == "authorization_code" && !r.param("code").isNullOrBlank() -> Resp.json(issueToken())
                    else -> Resp.json(mapOf("error" to "invalid_grant", "error_description" to "The provided authorization grant is invalid, expired, revoked, or was issued to another client."), 401)
                }
            }
            "revoke" -> { r.param("token")?.let { tokens.remove(it) }; Resp.json(emptyMap<String, Any>()) }
            else -> null
        }
    }

    private fun issueToken(): Map<String, Any> {
        val access = Json.sha1("access" + UUID.randomUUID()) + Json.sha1("a" + System.nanoTime()).take(24)
        val refresh = Json.sha1("refresh" + UUID.randomUUID()) + Json.sha1("r" + System.nanoTime()).take(24)
        val life = d.services.get("deviceTokenDays").asLong * 86400
        tokens[access] = Instant.now().epochSecond + life
        refreshTokens[refresh] = access
        return mapOf("access_token" to access, "token_type" to "bearer", "expires_in" to life, "refresh_token" to refresh, "scope" to "public", "created_at" to Instant.now().epochSecond)
    }

    // ---------------- films and shows ----------------

    private fun media(r: Req, s: List<String>, full: Boolean): Resp? {
        val isMovie = s[0] == "movies"
        val titles: List<Title> = if (isMovie) d.movies else d.shows
        fun obj(t: Title) = if (t is Movie) movieObj(t, full) else showObj(t as Show, full)
        val key = if (isMovie) "movie" else "show"
        if (s.size == 2) when (s[1]) {
            "trending" -> return paged(r, titles.sortedByDescending { it.watchers }.map { mapOf("watchers" to it.watchers, key to obj(it)) })
            "popular" -> return paged(r, titles.sortedByDescending { it.vote * it.votes }.map { obj(it) })
        }
        val t = (if (isMovie) findMovie(s.getOrNull(1)) else findShow(s.getOrNull(1))) ?: return null
        val rest = s.drop(2)
        return when {
            rest.isEmpty() -> Resp.json(obj(t))
            rest == listOf("related") -> paged(r, titles.filter { it !== t && it.genres.any { g -> g in t.genres } }
                .sortedByDescending { o -> o.genres.count { it in t.genres } * 1000 + o.popularity }.map { obj(it) })
            t is Show && rest.size == 2 && rest[0] == "progress" && rest[1] == "watched" -> authed(r) { Resp.json(progress(t, full)) }
            t is Show && rest[0] == "seasons" -> seasons(t, rest.drop(1), r.q("extended") ?: "")
            else -> null
        }
    }

    private fun seasons(sh: Show, rest: List<String>, extended: String): Resp? {
        val full = extended.contains("full")
        if (rest.isEmpty()) return Resp.json(sh.seasons.map { se ->
            seasonObj(se, full) + (if (extended.contains("episodes")) mapOf("episodes" to se.episodes.map { episodeObj(it, full) }) else emptyMap())
        })
        val se = rest[0].toIntOrNull()?.let { sh.season(it) } ?: return null
        if (rest.size == 1) return Resp.json(se.episodes.map { episodeObj(it, full) })
        if (rest.size == 3 && rest[1] == "episodes") return rest[2].toIntOrNull()?.let { sh.episode(se.number, it) }?.let { Resp.json(episodeObj(it, full)) }
        return null
    }

    /**
     * Real Trakt progress options such as hidden, specials and count_specials are ignored here,
     * and every episode in the data with an air date up to today counts as aired.
     */
    private fun progress(sh: Show, full: Boolean): Map<String, Any?> {
        val aired = sh.episodes.filter { it.airDate <= today() }
        val last = aired.associateWith { e -> history.filter { it.episode === e }.maxOfOrNull { it.at } }
        val done = aired.filter { last[it] != null }
        return linkedMapOf(
            "aired" to aired.size, "completed" to done.size, "last_watched_at" to last.values.filterNotNull().maxOrNull(), "reset_at" to null,
            "seasons" to sh.seasons.map { se ->
                val eps = se.episodes.filter { it in aired }
                mapOf("number" to se.number, "title" to "Season ${se.number}", "aired" to eps.size, "completed" to eps.count { last[it] != null },
                    "episodes" to eps.map { mapOf("number" to it.number, "completed" to (last[it] != null), "last_watched_at" to last[it]) })
            },
            "hidden_seasons" to emptyList<Any>(),
            "next_episode" to aired.firstOrNull { last[it] == null }?.let { episodeObj(it, full) },
            "last_episode" to done.maxByOrNull { last[it]!! }?.let { episodeObj(it, full) },
        )
    }

    private fun search(r: Req, s: List<String>, full: Boolean): Resp? {
        if (s.size == 3) { // /search/{id_type}/{id}
            val (type, id) = s[1] to s[2]
            val want = r.q("type")?.split(',')
            val hits = mutableListOf<Map<String, Any?>>()
            fun ok(t: String) = want == null || t in want
            d.movies.filter { ok("movie") && idMatch(type, id, it.trakt, it.imdb, it.id, null) }.forEach { hits += mapOf("type" to "movie", "score" to null, "movie" to movieObj(it, full)) }
            d.shows.filter { ok("show") && idMatch(type, id, it.trakt, it.imdb, it.id, it.tvdb) }.forEach { hits += mapOf("type" to "show", "score" to null, "show" to showObj(it, full)) }
            d.shows.flatMap { it.episodes }.filter { ok("episode") && idMatch(type, id, it.traktId, it.imdb, it.tmdbId, it.tvdb) }
                .forEach { hits += mapOf("type" to "episode", "score" to null, "episode" to episodeObj(it, full), "show" to showObj(it.show, full)) }
            return Resp.json(hits)
        }
        // Only id lookups are answered here, and a text search with a query returns null, while
        // real Trakt answers text searches with scored results.
        return null
    }

    private fun idMatch(type: String, id: String, trakt: Int, imdb: String, tmdb: Int, tvdb: Int?) = when (type) {
        "trakt" -> id == trakt.toString()
        "imdb" -> id == imdb
        "tmdb" -> id == tmdb.toString()
        "tvdb" -> tvdb != null && id == tvdb.toString()
        else -> false
    }

    // ---------------- lists and users ----------------

    private fun lists(r: Req, s: List<String>, full: Boolean): Resp? = when {
        s == listOf("trending") -> paged(r, d.lists.sortedByDescending { it.comments * 10 + it.likes }.map { mapOf("like_count" to likeCount(it), "comment_count" to it.comments, "list" to listObj(it)) })
        s == listOf("popular") -> paged(r, d.lists.sortedByDescending { likeCount(it) }.map { mapOf("like_count" to likeCount(it), "comment_count" to it.comments, "list" to listObj(it)) })
        s.isNotEmpty() -> findList(null, s[0])?.let { listRoute(r, it, s.drop(1), full) }
        else -> null
    }

    private fun listRoute(r: Req, l: TraktList, rest: List<String>, full: Boolean): Resp? = when {
        rest.isEmpty() -> Resp.json(listObj(l))
        rest[0] == "items" -> {
            val types = rest.getOrNull(1)?.split(',')?.map { it.removeSuffix("s") }
            val items = l.items.mapIndexedNotNull { i, (type, id) ->
                if (types != null && type !in types) return@mapIndexedNotNull null
                val obj: Any = if (type == "movie") movieObj(d.movie(id) ?: return@mapIndexedNotNull null, full) else showObj(d.show(id) ?: return@mapIndexedNotNull null, full)
                linkedMapOf("rank" to i + 1, "id" to l.id * 100L + i + 1, "listed_at" to l.created, "notes" to null, "type" to type, type to obj)
            }
            if (r.q("page") != null || r.q("limit") != null) paged(r, items) else Resp.json(items)
        }
        rest == listOf("like") && r.method == "POST" -> authed(r) { likedLists[l.id] = now(); touch("lists.liked_at"); Resp.empty(204) }
        rest == listOf("like") && r.method == "DELETE" -> authed(r) { likedLists.remove(l.id); touch("lists.liked_at"); Resp.empty(204) }
        else -> null
    }

    private fun users(r: Req, s: List<String>, full: Boolean): Resp? {
        if (s.isEmpty()) return null
        if (s[0] == "settings") return authed(r) { Resp.json(settings()) }
        if (s[0] == "likes") return authed(r) {
            if (s.size > 1 && s[1] != "lists") Resp.json(emptyList<Any>())
            else paged(r, likedLists.mapNotNull { (id, at) -> d.lists.firstOrNull { it.id == id }?.let { mapOf("liked_at" to at, "type" to "list", "list" to listObj(it)) } })
        }
        val me = s[0] == "me" || s[0] == username || s[0] == user.s("slug")
        // A user is addressed by username or by slug (ids.slug, as published).
        val name = if (me) username else d.traktData.obj("users").keySet().firstOrNull { it == s[0] || slugify(it) == s[0] } ?: return null
        val rest = s.drop(1)
        if (s[0] == "me") return authed(r) { userRoute(r, name, true, rest, full) }
        return userRoute(r, name, me, rest, full)
    }

    private fun userRoute(r: Req, name: String, me: Boolean, rest: List<String>, full: Boolean): Resp? {
        if (rest.isEmpty()) return Resp.json(userObj(name, full))
        if (rest[0] == "lists") {
            if (rest.size == 1) return Resp.json(d.lists.filter { it.user == name }.map { listObj(it) })
            val l = findList(name, rest[1]) ?: return null
            return listRoute(r, l, rest.drop(2), full)
        }
        if (!me) return if (rest[0] == "stats") Resp.json(stats()) else null
        // Here watching expires 120 minutes after it started, whatever the item's length, while
        // real Trakt sets expires_at from the item's runtime.
        return when (rest[0]) {
            "stats" -> Resp.json(stats())
            "watching" -> watching?.let { (item, at) ->
                Resp.json(linkedMapOf<String, Any?>("expires_at" to later(at, 120), "started_at" to at, "action" to "scrobble") + itemFields(item, full))
            } ?: Resp.empty(204)
            "watchlist", "collection", "history", "ratings", "watched", "playback" -> sync(r, rest, full)
            else -> null
        }
    }

    /**
     * Every account gets the same settings here, with all connections false and fixed limits,
     * while real Trakt reports the account's own connections and limits.
     */
    private fun settings() = mapOf(
        "user" to userObj(username, true) + mapOf("ids" to mapOf("slug" to user.s("slug"), "uuid" to user.s("uuid"))),
        "account" to mapOf("timezone" to user.s("timezone"), "date_format" to "dd/mm/yy", "time_24hr" to true, "cover_image" to null),
        "connections" to mapOf("facebook" to false, "twitter" to false, "mastodon" to false, "google" to false, "tumblr" to false, "medium" to false, "slack" to false, "apple" to false, "dropbox" to false, "microsoft" to false),
        "sharing_text" to mapOf("watching" to "I'm watching [item]", "watched" to "I just watched [item]", "rated" to "[item] [stars]"),
        "limits" to mapOf("list" to mapOf("count" to 2, "item_count" to 100), "watchlist" to mapOf("item_count" to 100), "favorites" to mapOf("item_count" to 50)),
    )

    private fun userObj(name: String, full: Boolean): Map<String, Any?> {
        val me = name == username
        val o = if (me) user else d.traktData.obj("users").obj(name)
        val base = linkedMapOf<String, Any?>("username" to name, "private" to false, "name" to o.s("name"), "vip" to o.get("vip").asBoolean, "vip_ep" to false, "ids" to mapOf("slug" to slugify(name)))
        if (full) base += mapOf("joined_at" to (o.so("joined_at") ?: "2019-01-01T00:00:00.000Z"), "location" to o.so("location"), "about" to o.so("about"),
            "gender" to null, "age" to null, "images" to mapOf("avatar" to mapOf("full" to "$base/walter-r2.trakt.tv/images/users/${slugify(name)}/avatars/large.jpg")))
        return base
    }

    private fun stats(): Map<String, Any?> {
        // Comments, friends, followers and following are always 0 here, and minutes come from
        // runtimes in the data, while real Trakt reports the user's own counts.
        val movieWatches = history.filter { it.movie != null }
        val epWatches = history.filter { it.episode != null }
        val dist = (1..10).associate { n -> n.toString() to ratings.values.count { it.rating == n } }
        return linkedMapOf(
            "movies" to mapOf("plays" to movieWatches.size, "watched" to movieWatches.map { it.movie }.distinct().size,
                "minutes" to movieWatches.sumOf { it.movie!!.runtime }, "collected" to collection.keys.count { it is Movie },
                "ratings" to ratings.keys.count { it is Movie }, "comments" to 0),
            "shows" to mapOf("watched" to epWatches.map { it.episode!!.show }.distinct().size, "collected" to collection.keys.filterIsInstance<Episode>().map { it.show }.distinct().size,
                "ratings" to ratings.keys.count { it is Show }, "comments" to 0),
            "seasons" to mapOf("ratings" to ratings.keys.count { it is Season }, "comments" to 0),
            "episodes" to mapOf("plays" to epWatches.size, "watched" to epWatches.map { it.episode }.distinct().size,
                "minutes" to epWatches.sumOf { it.episode!!.show.runtime }, "collected" to collection.keys.count { it is Episode },
                "ratings" to ratings.keys.count { it is Episode }, "comments" to 0),
            "network" to mapOf("friends" to 0, "followers" to 0, "following" to 0),
            "ratings" to mapOf("total" to ratings.size, "distribution" to dist),
        )
    }

    // ---------------- sync ----------------

    private fun sync(r: Req, s: List<String>, full: Boolean): Resp? {
        val what = s.firstOrNull() ?: return null
        val type = s.getOrNull(1)
        if (r.method == "POST") {
            val body = r.json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val remove = type == "remove"
            return when (what) {
                "history" -> Resp.json(if (remove) removeHistory(body) else addHistory(body), if (remove) 200 else 201)
                "watchlist" -> Resp.json(mark(watchlist, body, remove, "watchlist", true), if (remove) 200 else 201)
                "collection" -> Resp.json(mark(collection, body, remove, "collected", false), if (remove) 200 else 201)
                "ratings" -> Resp.json(mark(ratings, body, remove, "rated", true), if (remove) 200 else 201)
                else -> null
            }
        }
        if (r.method == "DELETE" && what == "playback" && type != null) {
            val key = playback.entries.firstOrNull { it.value.id.toString() == type }?.key ?: return Resp.empty(404)
            playback.remove(key); return Resp.empty(204)
        }
        if (r.method != "GET") return null
        return when (what) {
            "last_activities" -> Resp.json(lastActivities())
            "playback" -> {
                val list = playback.values.filter { type == null || (type == "movies") == (it.movie != null) }.sortedByDescending { it.at }.map { p ->
                    linkedMapOf<String, Any?>("progress" to p.progress, "paused_at" to p.at, "id" to p.id) + itemFields(p.movie ?: p.episode!!, full)
                }
                Resp.json(r.q("limit")?.toIntOrNull()?.let { list.take(it) } ?: list)
            }
            "history" -> {
                var list = history.sortedByDescending { it.at }.filter { w ->
                    when (type) { null -> true; "movies" -> w.movie != null; "shows", "episodes" -> w.episode != null; else -> false }
                }
                s.getOrNull(2)?.let { id ->
                    list = list.filter { w -> (w.movie?.let { id == it.trakt.toString() || id == it.imdb || id == it.slug } ?: false) ||
                        (w.episode?.let { e -> if (type == "episodes") id == e.traktId.toString() else id == e.show.trakt.toString() || id == e.show.imdb || id == e.show.slug } ?: false) }
                }
                r.q("start_at")?.let { a -> list = list.filter { it.at >= a } }
                r.q("end_at")?.let { b -> list = list.filter { it.at <= b } }
                paged(r, list.map { w -> linkedMapOf<String, Any?>("id" to w.id, "watched_at" to w.at, "action" to w.action) + itemFields(w.movie ?: w.episode!!, full) })
            }
            "watched" -> Resp.json(if (type == "movies") watchedMovies(full) else if (type == "shows") watchedShows(full) else return null)
            "watchlist" -> {
                val kinds = type?.split(',')?.map { it.removeSuffix("s") }
                var list = watchlist.entries.filter { kinds == null || kindOf(it.key) in kinds }.mapIndexed { i, (item, m) -> Triple(i + 1, item, m) }
                // Only added, title and released reorder the watchlist here; any other sort,
                // including real Trakt options such as runtime, popularity or votes, keeps rank
                // order.
                when (s.getOrNull(2)) {
                    "added" -> list = list.sortedBy { it.third.at }
                    "title" -> list = list.sortedBy { titleOf(it.second) }
                    "released" -> list = list.sortedBy { dateOf(it.second) }
                }
                if (s.getOrNull(3) == "desc") list = list.reversed()
                val items = list.map { (rank, item, m) -> linkedMapOf<String, Any?>("rank" to rank, "id" to m.id, "listed_at" to m.at, "notes" to null) + itemFields(item, full) }
                if (r.q("page") != null || r.q("limit") != null) paged(r, items) else Resp.json(items)
            }
            "collection" -> Resp.json(when (type) {
                "movies" -> collection.entries.filter { it.key is Movie }.map { (m, c) -> mapOf("collected_at" to c.at, "updated_at" to c.at, "movie" to movieObj(m as Movie, full)) }
                "shows" -> collection.entries.filter { it.key is Episode }.groupBy { (it.key as Episode).show }.map { (sh, eps) ->
                    mapOf("last_collected_at" to eps.maxOf { it.value.at }, "last_updated_at" to eps.maxOf { it.value.at }, "show" to showObj(sh, full),
                        "seasons" to eps.groupBy { (it.key as Episode).season }.map { (n, es) ->
                            mapOf("number" to n, "episodes" to es.map { mapOf("number" to (it.key as Episode).number, "collected_at" to it.value.at, "metadata" to emptyMap<String, Any>()) })
                        })
                }
                else -> return null
            })
            "ratings" -> {
                val kinds = type?.let { listOf(it.removeSuffix("s")) }
                val wanted = s.getOrNull(2)?.split(',')?.mapNotNull { it.toIntOrNull() }
                Resp.json(ratings.entries.filter { (kinds == null || kindOf(it.key) in kinds) && (wanted == null || it.value.rating in wanted) }
                    .map { (item, m) -> linkedMapOf<String, Any?>("rated_at" to m.at, "rating" to m.rating) + itemFields(item, full) })
            }
            else -> null
        }
    }

    private fun watchedMovies(full: Boolean) = history.filter { it.movie != null }.groupBy { it.movie!! }.map { (m, ws) ->
        mapOf("plays" to ws.size, "last_watched_at" to ws.maxOf { it.at }, "last_updated_at" to ws.maxOf { it.at }, "movie" to movieObj(m, full))
    }.sortedByDescending { it["last_watched_at"] as String }

    private fun watchedShows(full: Boolean) = history.filter { it.episode != null }.groupBy { it.episode!!.show }.map { (sh, ws) ->
        mapOf("plays" to ws.size, "last_watched_at" to ws.maxOf { it.at }, "last_updated_at" to ws.maxOf { it.at }, "reset_at" to null, "show" to showObj(sh, full),
            "seasons" to ws.groupBy { it.episode!!.season }.toSortedMap().map { (n, es) ->
                mapOf("number" to n, "episodes" to es.groupBy { it.episode!!.number }.toSortedMap().map { (e, pl) ->
                    mapOf("number" to e, "plays" to pl.size, "last_watched_at" to pl.maxOf { it.at })
                })
            })
    }.sortedByDescending { it["last_watched_at"] as String }

    private fun addHistory(body: JsonObject): Map<String, Any?> {
        val nf = notFound()
        var movies = 0; var episodes = 0
        fun add(item: Any, at: String?) {
            val when_ = at ?: now()
            when (item) {
                is Movie -> { history += Watch(nextId++, when_, "watch", item, null); movies++ }
                is Episode -> { history += Watch(nextId++, when_, "watch", null, item); episodes++ }
            }
        }
        resolve(body, nf, episodesOfShows = true) { item, o -> add(item, o.get("watched_at").str()) }
        if (movies > 0) touch("movies.watched_at")
        if (episodes > 0) touch("episodes.watched_at")
        return mapOf("added" to mapOf("movies" to movies, "episodes" to episodes), "not_found" to nf)
    }

    private fun removeHistory(body: JsonObject): Map<String, Any?> {
        val nf = notFound()
        val gone = mutableListOf<Watch>()
        resolve(body, nf, episodesOfShows = true) { item, _ -> gone += history.filter { it.movie === item || it.episode === item } }
        body.arr("ids").forEach { id -> gone += history.filter { it.id == id.asLong } }
        history.removeAll(gone.toSet())
        touch("movies.watched_at"); touch("episodes.watched_at")
        return mapOf("deleted" to mapOf("movies" to gone.distinct().count { it.movie != null }, "episodes" to gone.distinct().count { it.episode != null }), "not_found" to nf)
    }

    /** Watchlist, collection and ratings: one mark per item. */
    private fun mark(store: LinkedHashMap<Any, Mark>, body: JsonObject, remove: Boolean, what: String, keepShows: Boolean): Map<String, Any?> {
        val nf = notFound()
        val counts = linkedMapOf("movies" to 0, "shows" to 0, "seasons" to 0, "episodes" to 0)
        val existing = linkedMapOf("movies" to 0, "shows" to 0, "seasons" to 0, "episodes" to 0)
        resolve(body, nf, episodesOfShows = !keepShows) { item, o ->
            val k = kindOf(item) + "s"
            if (remove) { if (store.remove(item) != null) counts[k] = counts[k]!! + 1; return@resolve }
            val rating = o.get("rating")?.asInt ?: 0
            if (store === ratings && rating !in 1..10) { nfAdd(nf, k, o); return@resolve }
            if (store.containsKey(item) && store !== ratings) { existing[k] = existing[k]!! + 1; return@resolve }
            store[item] = Mark(nextId++, o.get(if (store === collection) "collected_at" else "rated_at").str() ?: now(), rating)
            counts[k] = counts[k]!! + 1
        }
        val groups = counts.filterValues { it > 0 }.keys.ifEmpty { setOf("movies") }
        groups.forEach { g -> touch("$g.${if (what == "watchlist") "watchlisted_at" else "${what}_at"}") }
        if (what == "watchlist") touch("watchlist.updated_at")
        val c = if (store === collection) counts.filterKeys { it == "movies" || it == "episodes" } else counts
        val out = linkedMapOf<String, Any?>(if (remove) "deleted" to c else "added" to c)
        if (!remove && store !== ratings) out["existing"] = if (store === collection) existing.filterKeys { it == "movies" || it == "episodes" } else existing
        if (!remove && store === collection) out["updated"] = mapOf("movies" to 0, "episodes" to 0)
        out["not_found"] = nf
        if (what == "watchlist") out["list"] = mapOf("updated_at" to now(), "item_count" to watchlist.size)
        return out
    }

    /**
     * Resolves each item of a sync body (movies, shows with optional seasons/episodes, seasons,
     * episodes) by any of its ids; a show with no seasons gives the show itself, or every aired
     * episode when [episodesOfShows].
     */
    private fun resolve(body: JsonObject, nf: MutableMap<String, MutableList<Any?>>, episodesOfShows: Boolean, each: (Any, JsonObject) -> Unit) {
        body.arr("movies").objs().forEach { o -> findMovieByIds(o.obj("ids"))?.let { each(it, o) } ?: nfAdd(nf, "movies", o) }
        body.arr("shows").objs().forEach { o ->
            val sh = findShowByIds(o.obj("ids")) ?: return@forEach nfAdd(nf, "shows", o)
            val seasons = o.arr("seasons").objs()
            if (seasons.isEmpty()) {
                if (episodesOfShows) sh.episodes.filter { it.airDate <= today() }.forEach { each(it, o) } else each(sh, o)
                return@forEach
            }
            for (so in seasons) {
                val se = sh.season(so.get("number")?.asInt ?: -1) ?: run { nfAdd(nf, "seasons", so); null } ?: continue
                val eps = so.arr("episodes").objs()
                if (eps.isEmpty()) { if (episodesOfShows) se.episodes.forEach { each(it, merged(o, so)) } else each(se, merged(o, so)); continue }
                for (eo in eps) sh.episode(se.number, eo.get("number")?.asInt ?: -1)?.let { each(it, merged(o, so, eo)) } ?: nfAdd(nf, "episodes", eo)
            }
        }
        body.arr("seasons").objs().forEach { o ->
            val ids = o.obj("ids")
            val se = d.shows.flatMap { it.seasons }.firstOrNull { s -> ids.get("trakt").str() == s.traktId.toString() || ids.get("tmdb").str() == s.tmdbId.toString() }
            if (se == null) nfAdd(nf, "seasons", o) else if (episodesOfShows) se.episodes.forEach { each(it, o) } else each(se, o)
        }
        body.arr("episodes").objs().forEach { o ->
            val ids = o.obj("ids")
            d.shows.flatMap { it.episodes }.firstOrNull { e ->
                ids.get("trakt").str() == e.traktId.toString() || ids.get("tmdb").str() == e.tmdbId.toString() ||
                    ids.get("tvdb").str() == e.tvdb.toString() || ids.get("imdb").str() == e.imdb
            }?.let { each(it, o) } ?: nfAdd(nf, "episodes", o)
        }
    }

    private fun merged(vararg os: JsonObject) = JsonObject().also { m -> os.forEach { o -> o.entrySet().forEach { (k, v) -> if (k != "seasons" && k != "episodes") m.add(k, v) } } }
    private fun notFound(): MutableMap<String, MutableList<Any?>> = linkedMapOf("movies" to mutableListOf(), "shows" to mutableListOf(), "seasons" to mutableListOf(), "episodes" to mutableListOf(), "ids" to mutableListOf())
    private fun nfAdd(nf: MutableMap<String, MutableList<Any?>>, k: String, o: JsonElement) { nf[k]!!.add(o) }

    /**
     * A group with no write since start-up reports the time this object was created, while real
     * Trakt reports when that kind of activity last happened on the account.
     */
    private fun lastActivities(): Map<String, Any?> {
        fun g(group: String, vararg fields: String) = group to fields.associateWith { activity["$group.$it"] ?: started }
        return linkedMapOf("all" to (activity.values.maxOrNull() ?: started)) + mapOf(
            g("movies", "watched_at", "collected_at", "rated_at", "watchlisted_at", "favorited_at", "recommendations_at", "commented_at", "paused_at", "hidden_at"),
            g("episodes", "watched_at", "collected_at", "rated_at", "watchlisted_at", "commented_at", "paused_at"),
            g("shows", "rated_at", "watchlisted_at", "favorited_at", "recommendations_at", "commented_at", "hidden_at"),
            g("seasons", "rated_at", "watchlisted_at", "commented_at", "hidden_at"),
            g("comments", "liked_at", "blocked_at"),
            g("lists", "liked_at", "updated_at", "commented_at"),
            g("watchlist", "updated_at"), g("favorites", "updated_at"), g("recommendations", "updated_at"), g("collaborations", "updated_at"),
            g("account", "settings_at", "followed_at", "following_at", "pending_at", "requested_at"),
            g("saved_filters", "updated_at"), g("notes", "updated_at"),
        )
    }

    // ---------------- scrobble ----------------

    private fun scrobble(r: Req, action: String): Resp? {
        if (action !in listOf("start", "pause", "stop")) return null
        val body = r.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return Resp.json(mapOf("error" to "bad request"), 400)
        val progress = body.get("progress")?.asDouble ?: 0.0
        val item: Any = body.get("movie")?.asJsonObject?.let { findMovieByIds(it.obj("ids")) }
            ?: body.get("episode")?.asJsonObject?.let { eo ->
                val ids = eo.obj("ids")
                d.shows.flatMap { it.episodes }.firstOrNull { e -> ids.get("trakt").str() == e.traktId.toString() || ids.get("tmdb").str() == e.tmdbId.toString() || ids.get("imdb").str() == e.imdb || ids.get("tvdb").str() == e.tvdb.toString() }
                    ?: body.get("show")?.asJsonObject?.let { findShowByIds(it.obj("ids")) }?.episode(eo.get("season")?.asInt ?: -1, eo.get("number")?.asInt ?: -1)
            } ?: return Resp.json(mapOf("error" to "not found"), 404)
        val id = nextId++
        val at = now()
        // A stop at or above 80% progress becomes a scrobble, and anything else is kept as a
        // pause. Unlike real Trakt, which answers 409 when the same item was just scrobbled, a
        // repeated scrobble is never refused here.
        val done = action == "stop" && progress >= 80.0
        when {
            action == "start" -> watching = item to at
            done -> {
                watching = null; playback.remove(item)
                history += Watch(id, at, "scrobble", item as? Movie, item as? Episode)
                touch(if (item is Movie) "movies.watched_at" else "episodes.watched_at")
            }
            else -> {
                watching = null
                playback[item] = Pause(id, progress, at, item as? Movie, item as? Episode)
                touch(if (item is Movie) "movies.paused_at" else "episodes.paused_at")
            }
        }
        val shown = when { action == "start" -> "start"; done -> "scrobble"; else -> "pause" }
        return Resp.json(linkedMapOf<String, Any?>("id" to id, "action" to shown, "progress" to progress,
            "sharing" to mapOf("twitter" to false, "mastodon" to false, "tumblr" to false)) + itemFields(item, false).filterKeys { it != "type" }, 201)
    }

    // ---------------- objects ----------------

    private fun movieObj(m: Movie, full: Boolean): Map<String, Any?> {
        val o = linkedMapOf<String, Any?>("title" to m.title, "year" to m.year, "ids" to mapOf("trakt" to m.trakt, "slug" to m.slug, "imdb" to m.imdb, "tmdb" to m.id))
        if (full) o += mapOf("tagline" to m.tagline, "overview" to m.overview, "released" to m.date, "runtime" to m.runtime, "country" to "us",
            "trailer" to null, "homepage" to null, "status" to if (m.date <= today()) "released" else "post production",
            "rating" to m.vote, "votes" to m.votes, "comment_count" to 0, "updated_at" to started, "language" to "en", "languages" to listOf("en"),
            "available_translations" to listOf("en"), "genres" to m.genres.mapNotNull { d.movieGenres[it] }.map { slugify(it) }, "certification" to m.cert)
        return o
    }

    private fun showObj(s: Show, full: Boolean): Map<String, Any?> {
        val o = linkedMapOf<String, Any?>("title" to s.title, "year" to s.year,
            "ids" to mapOf("trakt" to s.trakt, "slug" to s.slug, "tvdb" to s.tvdb, "imdb" to s.imdb, "tmdb" to s.id, "tvrage" to null))
        if (full) o += mapOf("tagline" to s.tagline, "overview" to s.overview, "first_aired" to "${s.date}T01:00:00.000Z",
            "airs" to mapOf("day" to java.time.LocalDate.parse(s.date).dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }, "time" to "21:00", "timezone" to "America/New_York"),
            "runtime" to s.runtime, "certification" to s.cert, "network" to s.networks.firstNotNullOfOrNull { n -> d.networks.firstOrNull { it.i("id") == n }?.s("name") },
            "country" to "us", "trailer" to null, "homepage" to null, "status" to s.status.lowercase(), "rating" to s.vote, "votes" to s.votes,
            "comment_count" to 0, "updated_at" to started, "language" to "en", "languages" to listOf("en"), "available_translations" to listOf("en"),
            "genres" to s.genres.mapNotNull { d.tvGenres[it] }.map { slugify(it) }, "aired_episodes" to s.episodes.count { it.airDate <= today() })
        return o
    }

    private fun seasonObj(se: Season, full: Boolean): Map<String, Any?> {
        val o = linkedMapOf<String, Any?>("number" to se.number, "ids" to mapOf("trakt" to se.traktId, "tvdb" to se.show.tvdb * 10 + se.number, "tmdb" to se.tmdbId, "tvrage" to null))
        if (full) o += mapOf("rating" to se.show.vote, "votes" to se.show.votes / 10, "episode_count" to se.episodes.size,
            "aired_episodes" to se.episodes.count { it.airDate <= today() }, "title" to "Season ${se.number}", "overview" to null,
            "first_aired" to "${se.airDate}T01:00:00.000Z", "updated_at" to started, "network" to null)
        return o
    }

    private fun episodeObj(e: Episode, full: Boolean): Map<String, Any?> {
        val o = linkedMapOf<String, Any?>("season" to e.season, "number" to e.number, "title" to e.name,
            "ids" to mapOf("trakt" to e.traktId, "tvdb" to e.tvdb, "imdb" to e.imdb, "tmdb" to e.tmdbId, "tvrage" to null))
        if (full) o += mapOf("number_abs" to null, "overview" to e.overview, "rating" to e.show.vote, "votes" to e.show.votes / 20, "comment_count" to 0,
            "first_aired" to "${e.airDate}T01:00:00.000Z", "updated_at" to started, "available_translations" to listOf("en"), "runtime" to e.show.runtime,
            "episode_type" to if (e.number == e.show.season(e.season)!!.episodes.size) "season_finale" else "standard")
        return o
    }

    /** type plus the item object (and its show for seasons and episodes). */
    private fun itemFields(item: Any, full: Boolean): Map<String, Any?> = when (item) {
        is Movie -> mapOf("type" to "movie", "movie" to movieObj(item, full))
        is Show -> mapOf("type" to "show", "show" to showObj(item, full))
        is Season -> mapOf("type" to "season", "season" to seasonObj(item, full), "show" to showObj(item.show, full))
        is Episode -> mapOf("type" to "episode", "episode" to episodeObj(item, full), "show" to showObj(item.show, full))
        else -> emptyMap()
    }

    private fun listObj(l: TraktList): Map<String, Any?> = linkedMapOf(
        "name" to l.name, "description" to l.description, "privacy" to "public", "share_link" to "https://trakt.tv/lists/${l.id}",
        "type" to "personal", "display_numbers" to false, "allow_comments" to true, "sort_by" to "rank", "sort_how" to "asc",
        "created_at" to l.created, "updated_at" to l.created, "item_count" to l.items.size, "comment_count" to l.comments, "likes" to likeCount(l),
        "ids" to mapOf("trakt" to l.id, "slug" to l.slug), "user" to userObj(l.user, false),
    )

    private fun likeCount(l: TraktList) = l.likes + if (l.id in likedLists && l.id !in d.traktData.arr("likedLists").map { it.asInt }) 1 else 0

    private fun findList(user: String?, id: String) = d.lists.firstOrNull { (user == null || it.user == user) && (it.id.toString() == id || it.slug == id) }

    private fun findMovie(id: String?) = d.movies.firstOrNull { id == it.trakt.toString() || id == it.slug || id == it.imdb }
    private fun findShow(id: String?) = d.shows.firstOrNull { id == it.trakt.toString() || id == it.slug || id == it.imdb }
    private fun findMovieByIds(ids: JsonObject) = d.movies.firstOrNull {
        ids.get("trakt").str() == it.trakt.toString() || ids.get("tmdb").str() == it.id.toString() || ids.get("imdb").str() == it.imdb || ids.get("slug").str() == it.slug
    }
    private fun findShowByIds(ids: JsonObject) = d.shows.firstOrNull {
        ids.get("trakt").str() == it.trakt.toString() || ids.get("tmdb").str() == it.id.toString() || ids.get("imdb").str() == it.imdb ||
            ids.get("slug").str() == it.slug || ids.get("tvdb").str() == it.tvdb.toString()
    }

    private fun kindOf(item: Any) = when (item) { is Movie -> "movie"; is Show -> "show"; is Season -> "season"; else -> "episode" }
    private fun titleOf(item: Any) = when (item) { is Title -> item.title; is Season -> item.show.title; is Episode -> item.name; else -> "" }
    private fun dateOf(item: Any) = when (item) { is Title -> item.date; is Season -> item.airDate; is Episode -> item.airDate; else -> "" }

    private fun paged(r: Req, all: List<Any?>): Resp {
        val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = r.q("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        return Resp.json(all.page(page, limit), headers = mapOf(
            "X-Pagination-Page" to "$page", "X-Pagination-Limit" to "$limit",
            "X-Pagination-Page-Count" to "${pageCount(all.size, limit)}", "X-Pagination-Item-Count" to "${all.size}"))
    }

    private fun touch(key: String) { activity[key] = now() }

    companion object {
        private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        fun now(): String = fmt.format(Instant.now().truncatedTo(ChronoUnit.MILLIS))
        fun today(): String = java.time.LocalDate.now().toString()
        fun later(at: String, minutes: Long): String = fmt.format(Instant.from(fmt.parse(at)).plus(minutes, ChronoUnit.MINUTES))
    }
}
