/*
 * The stubs' data set, read with Gson from stubs/data (catalog.json: films, shows, people, genres,
 * networks, collections, Trakt users and lists; services.json: release templates, debrid accounts,
 * scraper catalogue, subtitle languages, update settings). Ids that the files do not spell out
 * (episodes, seasons, torrent hashes, file names) are derived here from the ones they do.
 */
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate

object Json {
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()!!

    fun sha1(s: String): String =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

internal fun JsonObject.s(k: String): String = get(k).asString
internal fun JsonObject.so(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.i(k: String): Int = get(k).asInt
internal fun JsonObject.io(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.asInt
internal fun JsonObject.d(k: String): Double = get(k).asDouble
internal fun JsonObject.arr(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray()
internal fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject()
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }

class Person(val id: Int, val name: String, val gender: Int, val dept: String, val birthday: String, val place: String, val popularity: Double) {
    /**
     * The IMDb id is computed from the stub id and not read from the catalog, whereas real IMDb
     * person ids bear no arithmetic relation to TMDB ids.
     */
    val imdb get() = "nm" + (id - 930000 + 9300000)
    val profilePath get() = "/p$id.jpg"
}

class Credit(val personId: Int, val character: String?, val department: String?, val job: String?)

/** What films and shows share: the fields Trakt and TMDB both describe. */
abstract class Title(o: JsonObject) {
    val id = o.i("id")
    val imdb = o.s("imdb")
    val trakt = o.i("trakt")
    val date = o.s("date")
    val runtime = o.i("runtime")
    val genres = o.arr("genres").map { it.asInt }
    val tagline = o.s("tagline")
    val overview = o.s("overview")
    val vote = o.d("vote")
    val votes = o.i("votes")
    val popularity = o.d("popularity")
    val cert = o.s("cert")
    val watchers = o.i("watchers")
    val cast = o.arr("cast").map { val a = it.asJsonArray; Credit(a[0].asInt, a[1].asString, null, null) }
    abstract val title: String
    val year get() = date.take(4).toInt()
    val slug get() = slugify("$title $year")
    val posterPath get() = "/poster$id.jpg"
    val backdropPath get() = "/backdrop$id.jpg"
    val logoPath get() = "/logo$id.png"
}

class Movie(o: JsonObject) : Title(o) {
    override val title = o.s("title")
    val budget = o.get("budget").asLong
    val revenue = o.get("revenue").asLong
    val collection = o.io("collection")
    val crew = o.arr("crew").map { val a = it.asJsonArray; Credit(a[0].asInt, null, a[1].asString, a[2].asString) }
}

class Show(o: JsonObject) : Title(o) {
    override val title = o.s("name")
    val tvdb = o.i("tvdb")
    val networks = o.arr("networks").map { it.asInt }
    val status = o.s("status")
    val creators = o.arr("creators").map { it.asInt }
    val seasons: List<Season> = o.arr("seasons").objs().map { s ->
        val n = s.i("number")
        val start = LocalDate.parse(s.s("date"))
        // The data gives only a season date; episode i+1 airs i weeks after it, so episode 3 airs
        // two weeks after the season date. TMDB reports each episode's own air date.
        Season(this, n, s.s("date"), s.arr("episodes").mapIndexed { i, name ->
            Episode(this, n, i + 1, name.asString, start.plusWeeks(i.toLong()).toString())
        })
    }
    val episodes get() = seasons.flatMap { it.episodes }
    fun season(n: Int) = seasons.firstOrNull { it.number == n }
    fun episode(s: Int, e: Int) = season(s)?.episodes?.firstOrNull { it.number == e }
}

class Season(val show: Show, val number: Int, val airDate: String, val episodes: List<Episode>) {
    val tmdbId get() = show.id * 100 + number
    val traktId get() = show.trakt * 100 + number
    val posterPath get() = "/season$tmdbId.jpg"
}

class Episode(val show: Show, val season: Int, val number: Int, val name: String, val airDate: String) {
    /**
     * Episode and season ids on every service are built by packing season and episode into the
     * show's id. For example, show id 4001 with S02E05 gives 4001 * 1000 + 200 + 5 = 4001205.
     * TMDB, Trakt, TVDB and IMDb assign such ids independently.
     */
    val tmdbId get() = show.id * 1000 + season * 100 + number
    val traktId get() = show.trakt * 1000 + season * 100 + number
    val tvdb get() = show.tvdb * 1000 + season * 100 + number
    val imdb get() = "tt" + (show.imdb.drop(2).toLong() * 1000 + season * 100 + number)
    val stillPath get() = "/still$tmdbId.jpg"
    val code get() = "S%02dE%02d".format(season, number)
    val overview get() = "${show.title} $code. \"$name\": the ${ordinal(number)} chapter of season $season."
}

class TraktList(o: JsonObject) {
    val id = o.i("id")
    val slug = o.s("slug")
    val name = o.s("name")
    val user = o.s("user")
    val likes = o.i("likes")
    val comments = o.i("comments")
    val description = o.s("description")
    val created = o.s("created")
    val items = o.arr("items").map { val a = it.asJsonArray; a[0].asString to a[1].asInt }
}

class TFile(val id: Int, val path: String, val bytes: Long) {
    val name get() = path.substringAfterLast('/')
    val isVideo get() = name.endsWith(".mp4")
}

/** One torrent the scrapers list and the debrid services know, with its files. */
class Release(
    val key: String, val name: String, val quality: String, val tag: String, val seeders: Int, val source: String,
    val cached: Boolean, val files: List<TFile>, val imdb: String, val season: Int?, val episode: Int?,
) {
    /**
     * The info-hash is the SHA-1 of the release key string, not of a torrent's info dictionary as
     * in BitTorrent. It is therefore the same on every run but matches no real torrent.
     */
    val hash = Json.sha1(key)
    val bytes get() = files.sumOf { it.bytes }
    val isPack get() = key.startsWith("pack:")
    val magnet get() = "magnet:?xt=urn:btih:$hash&dn=$name"

    /** The file that holds episode [e] of a pack, or the largest video. */
    fun fileFor(e: Int?): TFile = files.firstOrNull { e != null && it.name.contains("E%02d.".format(e)) }
        ?: files.filter { it.isVideo }.maxBy { it.bytes }
}

class StubData(val catalog: JsonObject, val services: JsonObject, val dir: File) {
    val movieGenres: Map<Int, String> = catalog.obj("movieGenres").entrySet().associate { it.key.toInt() to it.value.asString }
    val tvGenres: Map<Int, String> = catalog.obj("tvGenres").entrySet().associate { it.key.toInt() to it.value.asString }
    val networks: List<JsonObject> = catalog.arr("networks").objs()
    val people = catalog.arr("people").objs().map {
        Person(it.i("id"), it.s("name"), it.i("gender"), it.s("dept"), it.s("birthday"), it.s("place"), it.d("popularity"))
    }
    val collections: List<JsonObject> = catalog.arr("collections").objs()
    val movies = catalog.arr("movies").objs().map { Movie(it) }
    val shows = catalog.arr("shows").objs().map { Show(it) }
    val traktData = catalog.obj("trakt")
    val lists = traktData.arr("lists").objs().map { TraktList(it) }

    fun movie(id: Int) = movies.firstOrNull { it.id == id }
    fun show(id: Int) = shows.firstOrNull { it.id == id }
    fun person(id: Int) = people.firstOrNull { it.id == id }
    fun byImdb(imdb: String): Title? = movies.firstOrNull { it.imdb == imdb } ?: shows.firstOrNull { it.imdb == imdb }
    fun episodeByImdb(imdb: String): Episode? = shows.flatMap { it.episodes }.firstOrNull { it.imdb == imdb }

    /** Every release, built from the templates in services.json for each film, episode and season. */
    val releases: List<Release> = buildList {
        val t = services.obj("releases")
        for (m in movies) for (r in t.arr("movie").objs()) {
            val name = "${dotted(m.title)}.${m.year}.${r.s("tag")}-STUB"
            val size = r.i("sizeMb") * MB
            add(release("movie:${m.imdb}:${r.s("quality")}", name, r, m.imdb, null, null, listOf(
                TFile(1, "$name/$name.mp4", size), TFile(2, "$name/Sample/sample-$name.mp4", 30 * MB), TFile(3, "$name/$name.nfo", 2048))))
        }
        for (s in shows) for (season in s.seasons) {
            for (ep in season.episodes) for (r in t.arr("episode").objs()) {
                val name = "${dotted(s.title)}.${ep.code}.${r.s("tag")}-STUB"
                add(release("episode:${s.imdb}:${season.number}:${ep.number}:${r.s("quality")}", name, r, s.imdb, season.number, ep.number,
                    listOf(TFile(1, "$name.mp4", r.i("sizeMb") * MB))))
            }
            for (r in t.arr("seasonPack").objs()) {
                val name = "${dotted(s.title)}.S%02d.${r.s("tag")}-STUB".format(season.number)
                val files = season.episodes.map { ep ->
                    TFile(ep.number, "$name/${dotted(s.title)}.${ep.code}.${r.s("tag")}-STUB.mp4", r.i("sizeMb") * MB)
                } + TFile(season.episodes.size + 1, "$name/$name.nfo", 2048)
                add(release("pack:${s.imdb}:${season.number}:${r.s("quality")}", name, r, s.imdb, season.number, null, files))
            }
        }
    }
    private val byHash = releases.associateBy { it.hash }
    private val byKey = releases.associateBy { it.key }

    fun release(hashOrMagnet: String): Release? = byHash[hashFrom(hashOrMagnet)]
    fun releaseByKey(key: String) = byKey[key]

    /** Releases for a Stremio id: tt… for a film, tt…:season:episode for an episode (packs included). */
    fun releasesFor(imdb: String, season: Int?, episode: Int?): List<Release> = releases.filter {
        it.imdb == imdb && (season == null || (it.season == season && (it.episode == null || it.episode == episode)))
    }

    /** Days of premium left for a key listed under accounts.<service>, or null when the key is unknown. */
    fun accountDays(service: String, key: String): Int? = services.obj("accounts").obj(service).get(key)?.asInt

    private fun release(key: String, name: String, r: JsonObject, imdb: String, season: Int?, episode: Int?, files: List<TFile>) =
        Release(key, name, r.s("quality"), r.s("tag"), r.i("seeders"), r.s("source"), r.get("cached").asBoolean, files, imdb, season, episode)

    companion object {
        const val MB = 1024L * 1024L

        fun load(dir: File): StubData {
            fun read(name: String): JsonObject = File(dir, name).reader().use { JsonParser.parseReader(it).asJsonObject }
            require(File(dir, "catalog.json").isFile) { "stub data not found in ${dir.absolutePath} (set -Dstubs.data)" }
            return StubData(read("catalog.json"), read("services.json"), dir)
        }

        fun hashFrom(s: String): String =
            (Regex("btih:([0-9a-fA-F]{40})").find(s)?.groupValues?.get(1) ?: s.trim()).lowercase()
    }
}

fun slugify(s: String) = s.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
fun dotted(s: String) = s.replace("&", "and").replace(Regex("[^A-Za-z0-9]+"), ".").trim('.')
fun ordinal(n: Int) = listOf("first", "second", "third", "fourth", "fifth", "sixth").getOrElse(n - 1) { "${n}th" }

/** Pages a list the way both TMDB and Trakt count pages (1-based). */
fun <T> List<T>.page(page: Int, size: Int): List<T> = drop(((page.coerceAtLeast(1)) - 1) * size).take(size.coerceAtLeast(0))
fun pageCount(total: Int, size: Int) = if (size <= 0) 0 else (total + size - 1) / size

internal fun JsonElement?.str(): String? = this?.takeIf { it.isJsonPrimitive }?.asString
