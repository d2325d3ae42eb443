/*
 * Stands in for the scraper catalogue (scrapers.example/.../manifest.json: catalogue manifest with its
 * disclaimer, each scraper's base URL pointing at the stub) and for Stremio-style stream add-ons
 * (Stremio add-on protocol: /manifest.json, /stream/movie/{imdb}.json, /stream/series/{imdb}:{s}:{e}.json,
 * with an optional config path segment before them). Two styles are served, chosen per host from
 * services.json "scrapers.addons": "torrent" (torrentio.strem.fun: infoHash streams, or debrid URLs
 * when the config names a debrid key, qualityfilter/sort/limit honoured) and "debrid"
 * (comet.feels.legal: config is base64url JSON with debridService/debridApiKey, URL streams).
 * Any other host that asks for an add-on path gets the torrent style, so mirrors and custom add-on
 * URLs answer too (HEAD included). Streams come from the releases in the data set.
 */
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Base64

class ScraperStubs(private val d: StubData, private val debrid: DebridStubs) {

    private val cfg = d.services.obj("scrapers")
    private val addons = cfg.arr("addons").objs()
    private val tags = mapOf("realdebrid" to "RD", "premiumize" to "PM", "alldebrid" to "AD", "torbox" to "TB", "easydebrid" to "ED")

    fun catalogue(r: Req): Resp? {
        if (r.segments.lastOrNull() != "manifest.json") return null
        val dis = cfg.obj("disclaimer")
        return Resp.json(linkedMapOf(
            "manifestVersion" to cfg.i("manifestVersion"), "lastUpdated" to cfg.s("lastUpdated"), "minimumAppVersion" to cfg.so("minimumAppVersion"),
            "disclaimer" to linkedMapOf("title" to dis.s("title"), "message" to dis.s("message"), "acceptButtonText" to dis.s("acceptButtonText"), "declineButtonText" to dis.s("declineButtonText")),
            "scrapers" to addons.map { a -> definition(r, a) },
        ))
    }

    private fun definition(r: Req, a: JsonObject): Map<String, Any?> {
        val options = a.so("options")
        val prefix = if (options != null) "/{options}" else ""
        return linkedMapOf(
            "id" to a.s("id"), "name" to a.s("name"), "description" to a.s("description"), "version" to "1.0.0", "author" to a.s("author"),
            "website" to a.s("website"), "iconUrl" to "${r.base}/media/icons/${a.s("id")}.png", "baseUrl" to r.url(a.s("host"), ""), "apiType" to "stremio",
            "endpoints" to mapOf("movie" to "$prefix/stream/movie/{imdb_id}.json", "episode" to "$prefix/stream/series/{imdb_id}:{season}:{episode}.json"),
            "responseFormat" to mapOf("type" to "stremio", "streamsPath" to "streams", "infoHashPath" to "infoHash", "titlePath" to "title"),
            "debridSupport" to mapOf("premiumize" to true, "realDebrid" to true, "allDebrid" to true),
            "configFields" to options?.let {
                listOf(linkedMapOf("id" to "options", "label" to "Options", "type" to "TEXT", "description" to "Sorting and filters, e.g. sort=qualitysize|qualityfilter=480p",
                    "defaultValue" to it, "options" to null, "urlPlaceholder" to "{options}", "required" to false, "min" to null, "max" to null))
            },
            "disclaimer" to if (a.get("requiresDebrid").asBoolean) null else mapOf("title" to "${a.s("name")} notice",
                "message" to "${a.s("name")} lists links found by public indexers. Check that using them is lawful where you are.", "requiresAcceptance" to true),
            "requiresDebrid" to a.get("requiresDebrid").asBoolean, "priority" to a.i("priority"), "enabled" to true,
        )
    }

    fun addon(r: Req): Resp? {
        val s = r.segments
        val a = addons.firstOrNull { it.s("host") == r.host }
        val name = a?.s("name") ?: r.host.substringBefore('.').replaceFirstChar { it.uppercase() }
        val style = a?.s("style") ?: "torrent"
        when {
            s.lastOrNull() == "manifest.json" -> return Resp.json(manifest(r, a, name, style, s.dropLast(1).joinToString("/")))
            s.lastOrNull() == "configure" -> return Resp.text("<html><body><h1>Configure $name</h1></body></html>", type = "text/html; charset=utf-8")
        }
        val at = s.indexOf("stream")
        if (at >= 0 && s.size == at + 3 && s[at + 2].endsWith(".json")) {
            val type = s[at + 1]
            val id = s[at + 2].removeSuffix(".json").split(':')
            val season = id.getOrNull(1)?.toIntOrNull()
            val episode = id.getOrNull(2)?.toIntOrNull()
            if (type !in listOf("movie", "series") || (type == "series") != (season != null)) return Resp.json(mapOf("streams" to emptyList<Any>()))
            val config = s.take(at).joinToString("/")
            val rels = d.releasesFor(id[0], season, episode)
            val streams = if (style == "debrid") debridStreams(r, config, rels, episode) else torrentStreams(r, name, config, rels, episode)
            return Resp.json(mapOf("streams" to streams), headers = mapOf("Cache-Control" to "max-age=3600"))
        }
        val res = s.indexOf("resolve")
        if (res >= 0 && s.size >= res + 5) return resolve(r, s[res + 1], s[res + 2], s[res + 3], s[res + 4].toIntOrNull())
        val play = s.indexOf("playback")
        if (play >= 0 && s.size >= play + 3) {
            val conf = cometConfig(s.take(play).joinToString("/")) ?: return Resp.json(mapOf("error" to "invalid config"), 400)
            return resolve(r, conf.first, conf.second, s[play + 1], s[play + 2].toIntOrNull())
        }
        return null
    }

    private fun manifest(r: Req, a: JsonObject?, name: String, style: String, config: String): Map<String, Any?> = linkedMapOf(
        "id" to "org.stub." + (a?.s("id") ?: slugify(r.host)), "version" to "1.0.0", "name" to name,
        "description" to (a?.s("description") ?: "Streams from $name."), "logo" to "${r.base}/media/icons/${a?.s("id") ?: "addon"}.png",
        "background" to null, "contactEmail" to null,
        "resources" to if (style == "torrent") listOf(mapOf("name" to "stream", "types" to listOf("movie", "series"), "idPrefixes" to listOf("tt"))) else listOf("stream"),
        "types" to listOf("movie", "series"), "catalogs" to emptyList<Any>(), "idPrefixes" to listOf("tt"),
        "behaviorHints" to mapOf("adult" to false, "p2p" to (style == "torrent" && debridOf(config) == null), "configurable" to true,
            "configurationRequired" to (style == "debrid" && cometConfig(config) == null)),
    )

    /** "key=value|key=value" as torrent-style add-ons put in their config segment. */
    private fun options(config: String): Map<String, String> =
        config.split('|').filter { it.contains('=') }.associate { it.substringBefore('=').lowercase() to it.substringAfter('=') }

    private fun debridOf(config: String) = options(config).entries.firstOrNull { it.key in tags }?.let { it.key to it.value }

    private fun torrentStreams(r: Req, name: String, config: String, all: List<Release>, episode: Int?): List<Map<String, Any?>> {
        val o = options(config)
        // Only each release's quality string is compared, with "4k" read as 2160p, so Torrentio
        // filter values for other categories, such as cam or scr, exclude nothing here unless a
        // release's quality equals them.
        val excluded = o["qualityfilter"]?.split(',')?.map { if (it == "4k") "2160p" else it }.orEmpty()
        var rels = all.filter { it.quality !in excluded }
        rels = when (o["sort"]) {
            "seeders" -> rels.sortedByDescending { it.seeders }
            "size" -> rels.sortedByDescending { it.bytes }
            "qualitysize" -> rels.sortedWith(compareByDescending<Release> { it.quality.removeSuffix("p").toIntOrNull() ?: 0 }.thenByDescending { it.bytes })
            else -> rels.sortedWith(compareByDescending<Release> { it.quality.removeSuffix("p").toIntOrNull() ?: 0 }.thenByDescending { it.seeders })
        }
        o["limit"]?.toIntOrNull()?.let { n -> rels = rels.groupBy { it.quality }.values.flatMap { it.take(n) } }
        val deb = debridOf(config)?.takeIf { (svc, key) -> (debrid.accountDays(svc, key) ?: 0) > 0 }
        return rels.map { rel ->
            val f = rel.fileFor(episode)
            val idx = rel.files.indexOf(f)
            val title = "${rel.name}${if (rel.isPack) "\n" + f.name else ""}\n👤 ${rel.seeders} 💾 ${gb(f.bytes)} ⚙️ ${rel.source}"
            val hints = mapOf("bingeGroup" to "${slugify(name)}|${rel.quality}|${rel.tag.substringAfter('.').substringBefore('.')}", "filename" to f.name, "videoSize" to f.bytes)
            // Every torrent stream gets the same single public tracker plus a DHT entry, rather
            // than trackers gathered for that torrent.
            if (deb == null) linkedMapOf("name" to "$name\n${rel.quality}", "title" to title, "infoHash" to rel.hash, "fileIdx" to idx,
                "behaviorHints" to hints, "sources" to listOf("tracker:udp://tracker.opentrackr.org:1337/announce", "dht:${rel.hash}"))
            else linkedMapOf("name" to "[${tags[deb.first]}${if (rel.cached) "+" else " download"}] $name\n${rel.quality}", "title" to title,
                "url" to r.url(r.host, "/resolve/${deb.first}/${deb.second}/${rel.hash}/$idx/" + enc(f.name)), "behaviorHints" to hints)
        }
    }

    private fun debridStreams(r: Req, config: String, all: List<Release>, episode: Int?): List<Map<String, Any?>> {
        val (svc, key) = cometConfig(config) ?: return emptyList()
        if ((debrid.accountDays(svc, key) ?: 0) <= 0) return emptyList()
        val json = decode(config)!!
        val cachedOnly = json.get("cachedOnly")?.asBoolean ?: false
        val maxSize = json.get("maxSize")?.asLong ?: 0L
        val perRes = json.get("maxResultsPerResolution")?.asInt ?: 0
        var rels = all.filter { (!cachedOnly || it.cached) && (maxSize <= 0 || it.fileFor(episode).bytes <= maxSize) }
            .sortedWith(compareByDescending<Release> { it.cached }.thenByDescending { it.quality.removeSuffix("p").toIntOrNull() ?: 0 })
        if (perRes > 0) rels = rels.groupBy { it.quality }.values.flatMap { it.take(perRes) }
        return rels.map { rel ->
            val f = rel.fileFor(episode)
            val idx = rel.files.indexOf(f)
            linkedMapOf("name" to "[${tags[svc] ?: svc}${if (rel.cached) "⚡" else "⬇️"}] Comet ${rel.quality}",
                "description" to "${f.name}\n💾 ${gb(f.bytes)} 👤 ${rel.seeders} 🔎 ${rel.source}",
                "url" to r.url(r.host, "/$config/playback/${rel.hash}/$idx/" + enc(f.name)),
                "behaviorHints" to mapOf("filename" to f.name, "bingeGroup" to "comet|${rel.hash}", "videoSize" to f.bytes))
        }
    }

    /** Resolves a stream URL to the debrid service's media URL, as the add-ons do by redirect. */
    private fun resolve(r: Req, svc: String, key: String, hash: String, idx: Int?): Resp {
        if ((debrid.accountDays(svc, key) ?: 0) <= 0) return Resp.json(mapOf("error" to "invalid or expired debrid key"), 401)
        val rel = d.release(hash) ?: return Resp.json(mapOf("error" to "unknown torrent"), 404)
        val f = rel.files.getOrNull(idx ?: -1) ?: rel.fileFor(null)
        // Unlike the real add-ons, which ask the debrid service to unrestrict the torrent and
        // redirect to the link it returns, this only checks that the key has days left and then
        // redirects straight to the stub's own /media path. A missing or out-of-range index falls
        // back to fileFor(null).
        return Resp.redirect("${r.base}/media/$svc/${rel.hash}/${f.id}/" + enc(f.name))
    }

    private fun decode(config: String): JsonObject? = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(config.substringBefore('/')))).asJsonObject
    }.getOrNull()

    private fun cometConfig(config: String): Pair<String, String>? {
        val j = decode(config) ?: return null
        val svc = j.so("debridService")?.takeIf { it.isNotBlank() } ?: return null
        val key = j.so("debridApiKey")?.takeIf { it.isNotBlank() } ?: return null
        return svc to key
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
    private fun gb(bytes: Long) = "%.2f GB".format(java.util.Locale.ROOT, bytes / 1073741824.0)
}
