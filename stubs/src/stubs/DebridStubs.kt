/*
 * Stands in for the five debrid services, each on its real host and paths:
 *  - Real-Debrid REST 1.0 and OAuth v2 device flow (api.real-debrid.com; hoster links on real-debrid.com),
 *  - AllDebrid v4/v4.1 with the PIN flow (api.alldebrid.com; links on alldebrid.com),
 *  - Premiumize API and its device-code OAuth (www.premiumize.me/api, /token),
 *  - TorBox v1 with its device flow (api.torbox.app/v1/api),
 *  - EasyDebrid v1 (easydebrid.com/api/v1).
 * Each has sign-in (device code or PIN, approved after stubs.auth.polls polls; or an API key listed
 * under accounts.<service> in services.json, whose value is the days of premium left, negative =
 * expired), account info with an expiry date, cache checks by info hash (a release is cached when
 * services.json says so), adding a magnet, a library kept in memory (seeded from "library"), file
 * lists, delete, and link resolution to a stream URL on the stub (/media/...).
 */
package stubs

import java.net.URLEncoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class DebridStubs(private val d: StubData) {

    private class Device(val service: String, val code: String, val userCode: String, val created: Long, var polls: Int = 0, var key: String? = null)

    /** One torrent in a service's library. */
    private class Item(val service: String, val id: String, val hash: String, val release: Release?, val added: Instant) {
        var selected = service != "realdebrid"
        val removed = mutableSetOf<Int>()
        /**
         * Nothing here ever advances an item whose release is not cached, so it stays unfinished
         * for good; the real services carry such torrents through downloading to finished over
         * time.
         */
        val ready get() = release?.cached == true && selected
        val files get() = release?.files?.filter { it.id !in removed }.orEmpty()
        val name get() = release?.name ?: "magnet-$hash"
    }

    private val services = listOf("realdebrid", "alldebrid", "premiumize", "torbox", "easydebrid")
    private val issued = HashMap<String, Int>() // "service:key" -> premium days
    private val devices = HashMap<String, Device>()
    private val rdRefresh = HashSet<String>()
    private val libraries = services.associateWith { LinkedHashMap<String, Item>() }
    private var nextId = 100

    init {
        val seeded = d.services.arr("library").mapNotNull { d.releaseByKey(it.asString) }
        for (s in services) if (s != "easydebrid") seeded.forEachIndexed { i, rel ->
            add(s, rel.hash, Instant.now().minus(24L * (seeded.size - i), ChronoUnit.HOURS)).selected = true
        }
    }

    /** The info hash of a magnet link or bare hash, or null when there is none. */
    private fun hashOf(s: String?): String? = s?.let { StubData.hashFrom(it) }?.takeIf { it.matches(Regex("[0-9a-f]{40}")) }

    private fun add(service: String, hash: String, added: Instant = Instant.now()): Item {
        libraries[service]!!.values.firstOrNull { it.hash == hash }?.let { return it }
        val id = when (service) { "realdebrid" -> "RD" + Json.sha1("$hash${nextId++}").take(11).uppercase(); else -> "${nextId++}" }
        return Item(service, id, hash, d.release(hash), added.truncatedTo(ChronoUnit.SECONDS))
            .also { libraries[service]!![id] = it }
    }

    /** Days of premium left for a key the stub issued or the data set lists; null = unknown key. */
    @Synchronized
    fun accountDays(service: String, key: String): Int? = days(service, key)

    private fun days(service: String, key: String?): Int? = key?.let { issued["$service:$it"] ?: d.accountDays(service, it) }
    private fun expiry(days: Int): Instant = Instant.now().plus(days.toLong(), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
    private fun newKey(service: String): String = (service.take(2) + "-" + UUID.randomUUID().toString().replace("-", "")).also {
        issued["$service:$it"] = d.services.get("deviceTokenDays").asInt
    }

    private fun newDevice(service: String, userCodeLength: Int): Device {
        val dev = Device(service, Json.sha1(UUID.randomUUID().toString()).uppercase().take(40),
            UUID.randomUUID().toString().replace("-", "").take(userCodeLength).uppercase(), Instant.now().epochSecond)
        devices[dev.code] = dev
        return dev
    }

    /** null = unknown code; "" = still pending; else the key granted on this poll or before. */
    private fun poll(service: String, code: String?): String? {
        val dev = devices[code ?: return null]?.takeIf { it.service == service } ?: return null
        if (Instant.now().epochSecond - dev.created > 600) return null
        dev.key?.let { return it }
        if (dev.polls++ < StubSettings.pollsBeforeApproval) return ""
        return newKey(service).also { dev.key = it }
    }

    private fun mediaUrl(r: Req, service: String, rel: Release, f: TFile) =
        "${r.base}/media/$service/${rel.hash}/${f.id}/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20")

    /** "<hash>-<fileId>" as used in the hoster links below. */
    private fun linkTarget(code: String): Pair<Release, TFile>? {
        val rel = d.release(code.substringBefore('-')) ?: return null
        val f = rel.files.firstOrNull { it.id.toString() == code.substringAfter('-') } ?: return null
        return rel to f
    }

    // ======================= Real-Debrid =======================

    @Synchronized
    fun realDebrid(r: Req): Resp? {
        val s = r.segments
        if (r.host == "real-debrid.com") return if (s.size == 2 && s[0] == "d") linkTarget(s[1])?.let { (rel, f) -> Resp.redirect(mediaUrl(r, "realdebrid", rel, f)) } else null
        if (s.take(2) == listOf("oauth", "v2")) return rdOauth(r, s.drop(2))
        if (s.take(2) != listOf("rest", "1.0")) return null
        val key = r.bearer() ?: r.q("auth_token")
        val days = days("realdebrid", key) ?: return Resp.json(mapOf("error" to "bad_token", "error_code" to 8), 401)
        val p = s.drop(2)
        val lib = libraries["realdebrid"]!!
        if (p == listOf("user")) {
            val exp = expiry(days)
            // Apart from premium and expiration, every field is a fixed value shared by all keys,
            // while Real-Debrid returns the signed-in user's own account.
            return Resp.json(linkedMapOf("id" to 4200001, "username" to "stubuser", "email" to "stubuser@example.com", "points" to 1250, "locale" to "en",
                "avatar" to "${r.base}/image.tmdb.org/t/p/w185/avatar.jpg", "type" to if (days > 0) "premium" else "free",
                "premium" to if (days > 0) ChronoUnit.SECONDS.between(Instant.now(), exp) else 0, "expiration" to exp.toString()))
        }
        if (p == listOf("disable_access_token")) { issued.remove("realdebrid:$key"); return Resp.empty(204) }
        if (days <= 0 && p.firstOrNull() in listOf("torrents", "unrestrict") && r.method != "GET") return Resp.json(mapOf("error" to "permission_denied", "error_code" to 9), 403)
        return when {
            p.size >= 2 && p[0] == "torrents" && p[1] == "instantAvailability" -> Resp.json(p.drop(2).associate { h ->
                val rel = d.release(h)
                h.lowercase() to if (rel?.cached == true) mapOf("rd" to listOf(rel.files.associate { it.id.toString() to mapOf("filename" to it.name, "filesize" to it.bytes) })) else emptyList<Any>()
            })
            p == listOf("torrents", "addMagnet") && r.method == "POST" -> {
                val magnet = r.param("magnet") ?: return Resp.json(mapOf("error" to "parameter_missing", "error_code" to 2), 400)
                val hash = hashOf(magnet)?.takeIf { magnet.startsWith("magnet:") } ?: return Resp.json(mapOf("error" to "wrong_parameter", "error_code" to 3), 400)
                val item = add("realdebrid", hash)
                Resp.json(mapOf("id" to item.id, "uri" to r.url("api.real-debrid.com", "/rest/1.0/torrents/info/${item.id}")), 201)
            }
            p.size == 3 && p[0] == "torrents" && p[1] == "info" -> lib[p[2]]?.let { Resp.json(rdTorrent(r, it, true)) } ?: rdUnknown()
            p.size == 3 && p[0] == "torrents" && p[1] == "selectFiles" && r.method == "POST" -> {
                val item = lib[p[2]] ?: return rdUnknown()
                val files = r.param("files") ?: return Resp.json(mapOf("error" to "parameter_missing", "error_code" to 2), 400)
                if (files != "all") item.release?.files?.map { it.id }?.filter { it.toString() !in files.split(',') }?.let { item.removed += it }
                item.selected = true
                Resp.empty(204)
            }
            p.size == 3 && p[0] == "torrents" && p[1] == "delete" && r.method == "DELETE" -> if (lib.remove(p[2]) != null) Resp.empty(204) else rdUnknown()
            p == listOf("torrents", "activeCount") -> Resp.json(mapOf("nb" to lib.values.count { !it.ready }, "limit" to 25))
            p == listOf("torrents") -> {
                val all = lib.values.sortedByDescending { it.added }.filter { r.q("filter") != "active" || !it.ready }
                val limit = r.q("limit")?.toIntOrNull() ?: 100
                val offset = r.q("offset")?.toIntOrNull() ?: ((r.q("page")?.toIntOrNull() ?: 1) - 1) * limit
                Resp.json(all.drop(offset).take(limit).map { rdTorrent(r, it, false) }, headers = mapOf("X-Total-Count" to "${all.size}"))
            }
            p == listOf("unrestrict", "link") && r.method == "POST" -> {
                val link = r.param("link") ?: return Resp.json(mapOf("error" to "parameter_missing", "error_code" to 2), 400)
                val (rel, f) = linkTarget(link.trimEnd('/').substringAfterLast('/')) ?: return Resp.json(mapOf("error" to "unavailable_file", "error_code" to 24), 503)
                // The MIME type is always video/mp4 whatever the file is, while Real-Debrid
                // reports the type of the unrestricted file.
                Resp.json(linkedMapOf("id" to Json.sha1(link).take(13).uppercase(), "filename" to f.name, "mimeType" to "video/mp4", "filesize" to f.bytes,
                    "link" to link, "host" to "real-debrid.com", "host_icon" to null, "chunks" to 32, "crc" to 1, "download" to mediaUrl(r, "realdebrid", rel, f), "streamable" to 1))
            }
            else -> null
        }
    }

    private fun rdUnknown() = Resp.json(mapOf("error" to "unknown_ressource", "error_code" to 7), 404)

    private fun rdTorrent(r: Req, it: Item, full: Boolean): Map<String, Any?> {
        val rel = it.release
        val status = when { rel == null -> "magnet_conversion"; !it.selected -> "waiting_files_selection"; rel.cached -> "downloaded"; else -> "downloading" }
        val o = linkedMapOf<String, Any?>("id" to it.id, "filename" to it.name, "original_filename" to it.name, "hash" to it.hash,
            "bytes" to it.files.sumOf { f -> f.bytes }, "original_bytes" to (rel?.bytes ?: 0L), "host" to "real-debrid.com", "split" to 2000,
            "progress" to if (status == "downloaded") 100 else 0, "status" to status, "added" to it.added.toString(),
            "links" to if (status == "downloaded") it.files.map { f -> r.url("real-debrid.com", "/d/${it.hash}-${f.id}") } else emptyList<String>())
        if (status == "downloaded") o["ended"] = it.added.plusSeconds(60).toString()
        if (status == "downloading") { o["speed"] = 0; o["seeders"] = rel?.seeders ?: 0 }
        if (full) o["files"] = rel?.files?.map { f -> mapOf("id" to f.id, "path" to "/" + f.path.substringAfter('/'), "bytes" to f.bytes, "selected" to if (it.selected && f.id !in it.removed) 1 else 0) }.orEmpty()
        return o
    }

    private fun rdOauth(r: Req, p: List<String>): Resp? = when (p.joinToString("/")) {
        "device/code" -> {
            // Any non-blank client_id is accepted and no client is looked up, while Real-Debrid
            // rejects client ids it does not know.
            if (r.q("client_id").isNullOrBlank()) Resp.json(mapOf("error" to "invalid_client"), 400) else {
                val dev = newDevice("realdebrid", 8)
                Resp.json(mapOf("device_code" to dev.code, "user_code" to dev.userCode, "interval" to 5, "expires_in" to 600,
                    "verification_url" to "https://real-debrid.com/device", "direct_verification_url" to "https://real-debrid.com/authorize?client_id=${r.q("client_id")}&device_id=${dev.userCode}"))
            }
        }
        "device/credentials" -> when (val k = poll("realdebrid", r.q("code"))) {
            null -> Resp.json(mapOf("error" to "invalid_grant"), 400)
            "" -> Resp.json(mapOf("error" to "authorization_pending"), 403)
            else -> Resp.json(mapOf("client_id" to "CID" + Json.sha1(k).take(12).uppercase(), "client_secret" to Json.sha1("secret$k")))
        }
        "token" -> {
            val code = r.param("code")
            val dev = devices[code ?: ""]?.takeIf { it.service == "realdebrid" && it.key != null }
            val access = when {
                // Only checks that client_id and client_secret are present; it does not compare
                // them with the pair that device/credentials returned, which the real OAuth token
                // endpoint does.
                r.param("client_id").isNullOrBlank() || r.param("client_secret").isNullOrBlank() -> null
                dev != null -> { devices.remove(dev.code); dev.key!! }
                code != null && rdRefresh.remove(code) -> newKey("realdebrid")
                else -> null
            }
            if (access == null) Resp.json(mapOf("error" to "invalid_grant", "error_code" to 15), 400) else {
                val refresh = "rf-" + UUID.randomUUID().toString().replace("-", "")
                rdRefresh += refresh
                Resp.json(mapOf("access_token" to access, "expires_in" to 3600, "token_type" to "Bearer", "refresh_token" to refresh))
            }
        }
        else -> null
    }

    // ======================= AllDebrid =======================

    @Synchronized
    fun allDebrid(r: Req): Resp? {
        val s = r.segments
        if (r.host == "alldebrid.com") return if (s.size == 2 && s[0] == "f") linkTarget(s[1])?.let { (rel, f) -> Resp.redirect(mediaUrl(r, "alldebrid", rel, f)) } else null
        val version = s.firstOrNull() ?: return null
        if (version != "v4" && version != "v4.1") return null
        val p = s.drop(1)
        if (p.firstOrNull() == "pin") return adPin(r, p.drop(1))
        if (p == listOf("ping")) return adOk(mapOf("ping" to "pong"))
        val key = r.bearer() ?: r.param("apikey") ?: return adErr("AUTH_MISSING_APIKEY", "The auth apikey was not sent")
        val days = days("alldebrid", key) ?: return adErr("AUTH_BAD_APIKEY", "The auth apikey is invalid")
        val lib = libraries["alldebrid"]!!
        // The account fields other than premium status and premiumUntil are fixed, and are the
        // same for every key.
        if (p == listOf("user")) return adOk(mapOf("user" to linkedMapOf("username" to "stubuser", "email" to "stubuser@example.com",
            "isPremium" to (days > 0), "isSubscribed" to false, "isTrial" to false, "premiumUntil" to expiry(days).epochSecond, "lang" to "en",
            "preferedDomain" to "com", "fidelityPoints" to 120, "limitedHostersQuotas" to emptyMap<String, Any>(), "notifications" to emptyList<Any>())))
        if (days <= 0 && p.firstOrNull() in listOf("magnet", "link")) return adErr("MUST_BE_PREMIUM", "You must be premium to process this link")
        return when (p.joinToString("/")) {
            "magnet/instant" -> adOk(mapOf("magnets" to r.params("magnets").map { m ->
                val rel = d.release(m)
                linkedMapOf("magnet" to m, "hash" to StubData.hashFrom(m), "instant" to (rel?.cached == true),
                    "files" to if (rel?.cached == true) rel.files.map { mapOf("n" to it.name, "s" to it.bytes) } else null)
            }))
            "magnet/upload" -> adOk(mapOf("magnets" to r.params("magnets").map { m ->
                if (hashOf(m) == null) mapOf("magnet" to m, "error" to mapOf("code" to "MAGNET_INVALID_URI", "message" to "This magnet is not valid"))
                else {
                    val it = add("alldebrid", hashOf(m)!!)
                    linkedMapOf("magnet" to m, "hash" to it.hash, "name" to it.name, "size" to (it.release?.bytes ?: 0L), "ready" to it.ready, "id" to it.id.toInt())
                }
            }))
            "magnet/status" -> {
                val id = r.param("id")
                if (id != null) {
                    val it = lib[id] ?: return adErr("MAGNET_INVALID_ID", "This magnet ID does not exists or is invalid")
                    adOk(mapOf("magnets" to if (version == "v4") adMagnet(r, it, true) else listOf(adMagnet(r, it, false))))
                } else adOk(mapOf("magnets" to lib.values.filter { r.param("status") != "ready" || it.ready }.sortedByDescending { it.added }.map { adMagnet(r, it, version == "v4") }))
            }
            "magnet/files" -> adOk(mapOf("magnets" to r.params("id").map { id ->
                val it = lib[id] ?: return@map mapOf("id" to id, "error" to mapOf("code" to "MAGNET_INVALID_ID", "message" to "This magnet ID does not exists or is invalid"))
                mapOf("id" to id, "files" to adTree(r, it))
            }))
            "magnet/delete" -> { val id = r.param("id"); if (lib.remove(id ?: "") != null) adOk(mapOf("message" to "Magnet was successfully deleted")) else adErr("MAGNET_INVALID_ID", "This magnet ID does not exists or is invalid") }
            "link/unlock" -> {
                val link = r.param("link") ?: return adErr("LINK_IS_MISSING", "No link was sent")
                val (rel, f) = linkTarget(link.trimEnd('/').substringAfterLast('/')) ?: return adErr("LINK_HOST_NOT_SUPPORTED", "This host or link is not supported")
                adOk(linkedMapOf("link" to mediaUrl(r, "alldebrid", rel, f), "host" to "alldebrid", "filename" to f.name, "streaming" to emptyList<Any>(),
                    "paws" to false, "filesize" to f.bytes, "id" to Json.sha1(link).take(12), "streams" to emptyList<Any>()))
            }
            else -> null
        }
    }

    private fun adMagnet(r: Req, it: Item, withLinks: Boolean): Map<String, Any?> {
        // Speeds and uploaded bytes are always 0, and downloaded jumps from 0 to the full size,
        // while AllDebrid reports live transfer figures.
        val o = linkedMapOf<String, Any?>("id" to it.id.toInt(), "filename" to it.name, "size" to (it.release?.bytes ?: 0L), "hash" to it.hash,
            "status" to if (it.ready) "Ready" else "Downloading", "statusCode" to if (it.ready) 4 else 1,
            "downloaded" to if (it.ready) it.release!!.bytes else 0L, "uploaded" to 0, "seeders" to (it.release?.seeders ?: 0),
            "downloadSpeed" to 0, "uploadSpeed" to 0, "uploadDate" to it.added.epochSecond, "completionDate" to if (it.ready) it.added.epochSecond + 60 else 0)
        if (withLinks) o["links"] = if (it.ready) it.files.map { f ->
            mapOf("link" to r.url("alldebrid.com", "/f/${it.hash}-${f.id}"), "filename" to f.name, "size" to f.bytes, "files" to listOf(mapOf("n" to f.name, "s" to f.bytes)))
        } else emptyList<Any>()
        return o
    }

    /** The v4 files tree: folders as {n, e}, files as {n, s, l}. */
    private fun adTree(r: Req, it: Item): List<Map<String, Any?>> {
        if (!it.ready) return emptyList()
        fun leaf(f: TFile) = mapOf("n" to f.name, "s" to f.bytes, "l" to r.url("alldebrid.com", "/f/${it.hash}-${f.id}"))
        fun node(prefix: String, files: List<TFile>): List<Map<String, Any?>> {
            val here = files.filter { f -> !f.path.removePrefix(prefix).contains('/') }.map { f -> leaf(f) }
            val dirs = files.filter { f -> f.path.removePrefix(prefix).contains('/') }.groupBy { f -> f.path.removePrefix(prefix).substringBefore('/') }
            return dirs.map { (dir, fs) -> mapOf("n" to dir, "e" to node("$prefix$dir/", fs)) } + here
        }
        return node("", it.files)
    }

    private fun adPin(r: Req, p: List<String>): Resp? = when (p.joinToString("/")) {
        "get" -> {
            val dev = newDevice("alldebrid", 4)
            adOk(linkedMapOf("pin" to dev.userCode, "check" to dev.code.lowercase(), "expires_in" to 600,
                "user_url" to "https://alldebrid.com/pin/?pin=${dev.userCode}", "base_url" to "https://alldebrid.com/pin/",
                "check_url" to r.url("api.alldebrid.com", "/v4/pin/check?agent=${r.param("agent") ?: ""}&check=${dev.code.lowercase()}&pin=${dev.userCode}")))
        }
        "check" -> {
            val dev = devices[r.param("check")?.uppercase() ?: ""]
            if (dev == null || dev.userCode != r.param("pin")) adErr("PIN_INVALID", "The pin is invalid")
            else when (val k = poll("alldebrid", dev.code)) {
                null -> adErr("PIN_EXPIRED", "The pin has expired")
                "" -> adOk(mapOf("activated" to false, "expires_in" to (600 - (Instant.now().epochSecond - dev.created))))
                else -> adOk(mapOf("apikey" to k, "activated" to true, "expires_in" to (600 - (Instant.now().epochSecond - dev.created))))
            }
        }
        else -> null
    }

    private fun adOk(data: Any?) = Resp.json(mapOf("status" to "success", "data" to data))
    private fun adErr(code: String, message: String) = Resp.json(mapOf("status" to "error", "error" to mapOf("code" to code, "message" to message)))

    // ======================= Premiumize =======================

    @Synchronized
    fun premiumize(r: Req): Resp? {
        val s = r.segments
        if (s == listOf("token") && r.method == "POST") return pmToken(r)
        if (s.firstOrNull() != "api") return null
        val key = r.param("apikey") ?: r.bearer()
        val days = days("premiumize", key) ?: return pmErr("Not logged in.")
        val p = s.drop(1).joinToString("/")
        val lib = libraries["premiumize"]!!
        // limit_used is always 0.05, while Premiumize reports the account's actual fair-use
        // consumption.
        if (p == "account/info") return Resp.json(linkedMapOf("status" to "success", "customer_id" to "4200002",
            "premium_until" to expiry(days).epochSecond, "limit_used" to 0.05,
            "space_used" to lib.values.sumOf { it.files.sumOf { f -> f.bytes } }))
        if (days <= 0 && p != "folder/list") return pmErr("Premium membership required.")
        return when (p) {
            "cache/check" -> {
                val rels = r.params("items").map { d.release(it) }
                Resp.json(linkedMapOf("status" to "success", "response" to rels.map { it?.cached == true }, "transcoded" to rels.map { it?.cached == true },
                    "filename" to rels.map { it?.takeIf { c -> c.cached }?.name }, "filesize" to rels.map { it?.takeIf { c -> c.cached }?.bytes?.toString() }))
            }
            "transfer/directdl" -> {
                val rel = d.release(r.param("src") ?: "")?.takeIf { it.cached } ?: return pmErr("content not in cache")
                Resp.json(linkedMapOf("status" to "success", "location" to mediaUrl(r, "premiumize", rel, rel.fileFor(null)), "filename" to rel.name, "filesize" to rel.bytes,
                    "content" to rel.files.map { f ->
                        linkedMapOf("path" to f.path, "size" to f.bytes, "link" to mediaUrl(r, "premiumize", rel, f),
                            "stream_link" to if (f.isVideo) mediaUrl(r, "premiumize", rel, f) else null, "transcode_status" to if (f.isVideo) "finished" else "not_applicable")
                    }))
            }
            "transfer/create" -> {
                val hash = hashOf(r.param("src")) ?: return pmErr("Invalid src: not a magnet link")
                val it = add("premiumize", hash)
                Resp.json(mapOf("status" to "success", "id" to it.id, "name" to it.name, "type" to "torrent"))
            }
            "folder/list" -> pmFolder(r, lib, r.param("id"))
            "folder/delete" -> { val id = r.param("id") ?: ""; if (lib.remove(id.removePrefix("f")) != null) Resp.json(mapOf("status" to "success")) else pmErr("Folder not found") }
            "item/delete" -> {
                val (item, f) = pmItem(lib, r.param("id")) ?: return pmErr("Item not found")
                item.removed += f.id
                if (item.files.none { it.isVideo }) lib.remove(item.id)
                Resp.json(mapOf("status" to "success"))
            }
            "item/details" -> {
                val (item, f) = pmItem(lib, r.param("id")) ?: return pmErr("Item not found")
                Resp.json(pmFile(r, item, f) + mapOf("folder_id" to "f${item.id}", "virus_scan" to "ok"))
            }
            else -> null
        }
    }

    private fun pmFolder(r: Req, lib: Map<String, Item>, id: String?): Resp {
        val root = linkedMapOf<String, Any?>("id" to "root", "name" to "root", "parent_id" to null)
        if (id == null || id == "root" || id.isEmpty()) return Resp.json(linkedMapOf("status" to "success",
            "content" to lib.values.filter { it.ready }.sortedByDescending { it.added }.map { mapOf("id" to "f${it.id}", "name" to it.name, "type" to "folder", "created_at" to it.added.epochSecond) },
            "breadcrumbs" to listOf(root), "name" to "root", "parent_id" to null, "folder_id" to "root"))
        val item = lib[id.removePrefix("f")]?.takeIf { it.ready } ?: return pmErr("Folder not found")
        return Resp.json(linkedMapOf("status" to "success", "content" to item.files.map { f -> pmFile(r, item, f) },
            "breadcrumbs" to listOf(root, mapOf("id" to "f${item.id}", "name" to item.name, "parent_id" to "root")),
            "name" to item.name, "parent_id" to "root", "folder_id" to "f${item.id}"))
    }

    /**
     * The MIME type is either video/mp4 or text/plain, chosen only by isVideo, rather than the
     * file's real type.
     */
    private fun pmFile(r: Req, item: Item, f: TFile) = linkedMapOf<String, Any?>("id" to "i${item.id}-${f.id}", "name" to f.name, "type" to "file",
        "size" to f.bytes, "created_at" to item.added.epochSecond, "mime_type" to if (f.isVideo) "video/mp4" else "text/plain",
        "transcode_status" to if (f.isVideo) "finished" else "not_applicable", "link" to mediaUrl(r, "premiumize", item.release!!, f),
        "stream_link" to if (f.isVideo) mediaUrl(r, "premiumize", item.release, f) else null)

    private fun pmItem(lib: Map<String, Item>, id: String?): Pair<Item, TFile>? {
        val m = Regex("i(.+)-(\\d+)").matchEntire(id ?: return null) ?: return null
        val item = lib[m.groupValues[1]] ?: return null
        return item.files.firstOrNull { it.id.toString() == m.groupValues[2] }?.let { item to it }
    }

    private fun pmToken(r: Req): Resp {
        if (r.param("response_type") == "device_code") {
            // Any non-blank client_id is accepted here as well, with no check against registered
            // clients.
            if (r.param("client_id").isNullOrBlank()) return Resp.json(mapOf("error" to "invalid_client"), 400)
            val dev = newDevice("premiumize", 6)
            return Resp.json(linkedMapOf("device_code" to dev.code, "user_code" to dev.userCode, "verification_uri" to "https://www.premiumize.me/device",
                "expires_in" to 600, "interval" to 5))
        }
        if (r.param("grant_type") == "device_code") return when (val k = poll("premiumize", r.param("code"))) {
            null -> Resp.json(mapOf("error" to "expired_token"), 400)
            "" -> Resp.json(mapOf("error" to "authorization_pending"), 400)
            else -> { devices.remove(r.param("code")); Resp.json(mapOf("access_token" to k, "token_type" to "Bearer", "expires_in" to d.services.get("deviceTokenDays").asInt * 86400, "scope" to "")) }
        }
        return Resp.json(mapOf("error" to "unsupported_grant_type"), 400)
    }

    private fun pmErr(message: String) = Resp.json(mapOf("status" to "error", "message" to message))

    // ======================= TorBox =======================

    @Synchronized
    fun torBox(r: Req): Resp? {
        val s = r.segments
        if (s.take(2) != listOf("v1", "api")) return null
        val p = s.drop(2).joinToString("/")
        if (p == "user/auth/device/start") {
            val dev = newDevice("torbox", 6)
            return tbOk(linkedMapOf("device_code" to dev.code, "code" to dev.userCode, "verification_url" to "https://tor.box/link",
                "friendly_verification_url" to "https://tor.box/link?code=${dev.userCode}", "expires_at" to Instant.ofEpochSecond(dev.created + 600).toString(), "interval" to 5),
                "Device code generated. Please visit the verification URL.")
        }
        if (p == "user/auth/device/token" && r.method == "POST") return when (val k = poll("torbox", r.param("device_code"))) {
            null -> tbErr("DEVICE_CODE_EXPIRED", "The device code has expired or is invalid.", 400)
            "" -> tbErr("AUTHORIZATION_PENDING", "Authorization pending. Waiting for the user to approve the device.", 400)
            else -> tbOk(mapOf("access_token" to k, "token_type" to "Bearer", "expires_in" to d.services.get("deviceTokenDays").asInt * 86400), "Device authorized.")
        }
        val key = r.bearer() ?: r.q("token")
        val days = days("torbox", key) ?: return tbErr("BAD_TOKEN", "Invalid API key or token.", 403)
        val lib = libraries["torbox"]!!
        // The account data is fixed apart from total_downloaded, updated_at and the premium
        // fields, and is the same for every key.
        if (p == "user/me") return tbOk(linkedMapOf("id" to 4200003, "auth_id" to Json.sha1("auth$key").take(32), "created_at" to "2023-01-01T00:00:00Z",
            "updated_at" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "plan" to 2, "total_downloaded" to lib.size,
            "customer" to "cus_stub", "is_subscribed" to (days > 0), "premium_expires_at" to expiry(days).toString(), "cooldown_until" to null,
            "email" to "stubuser@example.com", "user_referral" to "stubref", "base_email" to "stubuser@example.com"), "User data retrieved.")
        if (days <= 0 && p != "torrents/mylist") return tbErr("PLAN_RESTRICTED_FEATURE", "Your plan has expired. Please renew your premium plan.", 403)
        return when (p) {
            "torrents/checkcached" -> {
                val hashes = (r.q("hash") ?: "").split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
                val hits = hashes.mapNotNull { h -> d.release(h)?.takeIf { it.cached } }.map { rel ->
                    linkedMapOf<String, Any?>("name" to rel.name, "size" to rel.bytes, "hash" to rel.hash).apply {
                        if (r.q("list_files") == "true") put("files", rel.files.map { mapOf("name" to it.path, "size" to it.bytes) })
                    }
                }
                tbOk(if (r.q("format") == "object") hits.associateBy { it["hash"] } else hits, "Found ${hits.size} cached torrents.")
            }
            "torrents/createtorrent" -> {
                val magnet = r.param("magnet") ?: return tbErr("NO_MAGNET", "A magnet link is required.", 400)
                val hash = hashOf(magnet) ?: return tbErr("INVALID_MAGNET", "The magnet link is not valid.", 400)
                val cached = d.release(hash)?.cached == true
                val it = add("torbox", hash)
                tbOk(mapOf("hash" to it.hash, "torrent_id" to it.id.toInt(), "auth_id" to Json.sha1("auth$key").take(32)),
                    if (cached) "Found Cached Torrent. Using Cached Torrent." else "Torrent added successfully.")
            }
            "torrents/mylist" -> {
                val id = r.q("id")
                if (id != null) lib[id]?.let { tbOk(tbTorrent(it), "Torrent found.") } ?: tbErr("NOT_FOUND", "Torrent not found.", 404)
                else {
                    val all = lib.values.sortedByDescending { it.added }.map { tbTorrent(it) }
                    tbOk(all.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 1000), "Torrents retrieved.")
                }
            }
            "torrents/controltorrent" -> {
                val op = r.param("operation")
                val id = r.param("torrent_id")
                when {
                    op == "delete" && r.param("all") == "true" -> { lib.clear(); tbOk(null, "All torrents deleted.") }
                    op == "delete" -> if (lib.remove(id ?: "") != null) tbOk(null, "Torrent deleted.") else tbErr("NOT_FOUND", "Torrent not found.", 404)
                    op in listOf("reannounce", "pause", "resume") && lib.containsKey(id) -> tbOk(null, "Torrent $op.")
                    else -> tbErr("INVALID_OPTION", "Invalid operation or torrent id.", 400)
                }
            }
            "torrents/requestdl" -> {
                val it = lib[r.q("torrent_id") ?: ""] ?: return tbErr("NOT_FOUND", "Torrent not found.", 404)
                if (!it.ready) return tbErr("DOWNLOAD_NOT_READY", "The torrent is not ready yet.", 400)
                val f = it.files.firstOrNull { f -> (f.id - 1).toString() == r.q("file_id") } ?: return tbErr("NOT_FOUND", "File not found.", 404)
                tbOk(mediaUrl(r, "torbox", it.release!!, f), "Download link generated.")
            }
            else -> null
        }
    }

    /** TorBox numbers files from 0. */
    private fun tbTorrent(it: Item) = linkedMapOf<String, Any?>(
        "id" to it.id.toInt(), "auth_id" to "stub", "server" to 1, "hash" to it.hash, "name" to it.name,
        "magnet" to (it.release?.magnet ?: "magnet:?xt=urn:btih:${it.hash}"), "size" to (it.release?.bytes ?: 0L), "active" to !it.ready,
        "created_at" to it.added.toString(), "updated_at" to it.added.toString(),
        "download_state" to if (it.ready) "cached" else if (it.release == null) "metaDL" else "downloading",
        "seeds" to (it.release?.seeders ?: 0), "peers" to 0, "ratio" to 0.0, "progress" to if (it.ready) 1.0 else 0.0,
        "download_speed" to 0, "upload_speed" to 0, "eta" to if (it.ready) 0 else 86400, "torrent_file" to false,
        "expires_at" to it.added.plus(30, ChronoUnit.DAYS).toString(), "download_present" to it.ready, "download_finished" to it.ready,
        "files" to it.files.map { f ->
            linkedMapOf("id" to f.id - 1, "md5" to null, "hash" to Json.sha1(f.path).take(32), "name" to f.path, "size" to f.bytes, "zipped" to false,
                "s3_path" to "${it.hash}/${f.path}", "infected" to false, "mimetype" to if (f.isVideo) "video/mp4" else "text/plain",
                "short_name" to f.name, "absolute_path" to "/downloads/${f.path}")
        },
        "inactive_check" to 0, "availability" to if (it.ready) 1.0 else 0.0,
    )

    private fun tbOk(data: Any?, detail: String) = Resp.json(linkedMapOf("success" to true, "error" to null, "detail" to detail, "data" to data))
    private fun tbErr(error: String, detail: String, code: Int) = Resp.json(linkedMapOf("success" to false, "error" to error, "detail" to detail, "data" to null), code)

    // ======================= EasyDebrid =======================

    @Synchronized
    fun easyDebrid(r: Req): Resp? {
        val s = r.segments
        if (s.take(2) != listOf("api", "v1")) return null
        val days = days("easydebrid", r.bearer()) ?: return Resp.json(mapOf("error" to "Invalid API key"), 401)
        val p = s.drop(2).joinToString("/")
        if (p == "user/details") return Resp.json(mapOf("id" to "ed-" + Json.sha1(r.bearer()!!).take(10), "paid_until" to expiry(days).epochSecond))
        if (days <= 0) return Resp.json(mapOf("error" to "Your subscription has expired"), 403)
        val urls = { r.json?.takeIf { it.isJsonObject }?.asJsonObject?.arr("urls")?.map { it.asString }.orEmpty() }
        return when (p) {
            "link/lookup" -> Resp.json(mapOf("cached" to urls().map { d.release(it)?.cached == true }))
            "link/lookupdetails" -> Resp.json(mapOf("result" to urls().map { u ->
                val rel = d.release(u)?.takeIf { it.cached }
                mapOf("cached" to (rel != null), "files" to rel?.files?.map { mapOf("filename" to it.name, "size" to it.bytes, "folder" to it.path.substringBeforeLast('/', "")) }.orEmpty())
            }))
            "link/generate" -> {
                val url = r.param("url") ?: return Resp.json(mapOf("error" to "No url given"), 400)
                val rel = d.release(url)?.takeIf { it.cached } ?: return Resp.json(mapOf("error" to "Torrent not cached"))
                Resp.json(mapOf("files" to rel.files.map { f ->
                    linkedMapOf("filename" to f.name, "directory" to f.path.split('/').dropLast(1), "size" to f.bytes, "url" to mediaUrl(r, "easydebrid", rel, f))
                }))
            }
            else -> null
        }
    }
}
