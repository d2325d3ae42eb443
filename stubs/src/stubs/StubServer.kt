/*
 * Stands in for every outside service the app calls, in one in-process HTTP server (the JDK's
 * com.sun.net.httpserver). The service is chosen by the Host header when it is not the stub's own
 * address, else by the first path segment, which names the real host:
 * http://127.0.0.1:PORT/api.themoviedb.org/3/movie/910001. Answers are computed from the request
 * and from the data set under stubs/data (catalog.json, services.json, media/).
 */
package stubs

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer(dataDir: File = defaultDataDir()) {

    val data = StubData.load(dataDir)
    private val tmdb = TmdbStub(data)
    private val trakt = TraktStub(data)
    private val debrid = DebridStubs(data)
    private val scrapers = ScraperStubs(data, debrid)
    private val subtitles = SubtitleStubs(data)
    private val update = UpdateStub(data)
    private val media = MediaStub(data)

    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Base URL of the running server (http://127.0.0.1:PORT), null when stopped. */
    var baseUrl: String? = null
        private set

    /** Binds [bindAddress]:[port] (0 = any free port) and returns the base URL. */
    @Synchronized
    fun start(port: Int = 0, bindAddress: String = "127.0.0.1"): String {
        baseUrl?.let { return it }
        val s = HttpServer.create(InetSocketAddress(bindAddress, port), 64)
        val p = Executors.newCachedThreadPool { r -> Thread(r, "stub-http").apply { isDaemon = true } }
        s.executor = p
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        pool = p
        return "http://127.0.0.1:${s.address.port}".also { baseUrl = it }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
        baseUrl = null
    }

    private fun route(r: Req): Resp? = when (r.host) {
        "api.themoviedb.org" -> tmdb.handle(r)
        "image.tmdb.org" -> media.image(r)
        "walter-r2.trakt.tv" -> media.anyImage(r)
        "api.trakt.tv" -> trakt.handle(r)
        "api.real-debrid.com", "real-debrid.com" -> debrid.realDebrid(r)
        "api.alldebrid.com", "alldebrid.com" -> debrid.allDebrid(r)
        "www.premiumize.me", "premiumize.me" -> debrid.premiumize(r)
        "api.torbox.app" -> debrid.torBox(r)
        "easydebrid.com" -> debrid.easyDebrid(r)
        "scrapers.example" -> scrapers.catalogue(r)
        "opensubtitles-v3.strem.io" -> subtitles.stremio(r)
        "api.opensubtitles.com" -> subtitles.rest(r)
        "media" -> media.handle(r)
        else -> if (r.host.endsWith(".pages.example")) update.handle(r) else scrapers.addon(r)
    }

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val req = request(ex)
            route(req) ?: Resp.json(mapOf("error" to "not_found", "path" to req.path), 404)
        } catch (e: Exception) {
            Resp.json(mapOf("error" to e.toString()), 500)
        }
        try {
            resp.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
            ex.responseHeaders.set("Content-Type", resp.type)
            val noBody = ex.requestMethod == "HEAD" || resp.code == 204 || resp.code == 304
            ex.sendResponseHeaders(resp.code, if (noBody) -1 else if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
            if (!noBody && resp.body.isNotEmpty()) ex.responseBody.write(resp.body)
        } catch (_: Exception) {
            // the client went away
        } finally {
            ex.close()
        }
    }

    private fun request(ex: HttpExchange): Req {
        val port = ex.localAddress.port
        val hostHeader = ex.requestHeaders.getFirst("Host")
        val own = isOwnHost(hostHeader, port)
        val local = ex.localAddress.address.hostAddress.let { if (it.contains(':')) "[$it]" else it }
        val base = "http://" + if (own && !hostHeader.isNullOrBlank()) hostHeader else "$local:$port"
        val fullPath = ex.requestURI.path ?: "/"
        val (host, path) = if (own) {
            val p = fullPath.trimStart('/')
            p.substringBefore('/').lowercase() to "/" + p.substringAfter('/', "")
        } else {
            hostHeader!!.substringBefore(':').lowercase() to fullPath
        }
        val body = ex.requestBody.use { it.readBytes() }
        return Req(ex.requestMethod.uppercase(), host, path, parseQuery(ex.requestURI.rawQuery), ex.requestHeaders, body, base)
    }

    companion object {
        fun defaultDataDir(): File = File(System.getProperty("stubs.data") ?: "stubs/data")

        /** The stub's own address: no Host, localhost, an IP literal, or the bound port. */
        fun isOwnHost(h: String?, port: Int): Boolean {
            if (h.isNullOrBlank()) return true
            val name = if (h.startsWith("[")) h.substringBefore(']') + "]" else h.substringBefore(':')
            val hPort = if (h.startsWith("[")) h.substringAfter("]:", "") else h.substringAfter(':', "")
            return hPort == port.toString() || name == "localhost" || name.startsWith("[") ||
                name.matches(Regex("[0-9.]+"))
        }

        fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val k = URLDecoder.decode(part.substringBefore('='), "UTF-8")
                val v = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
                out.getOrPut(k) { mutableListOf() }.add(v)
            }
            return out
        }
    }
}

/** One request, with the service host and the path under it. */
class Req(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, List<String>>,
    private val headers: Headers,
    val bodyBytes: ByteArray,
    /** The stub's base URL as the client reached it; URLs handed back are built on it. */
    val base: String,
) {
    val body: String get() = String(bodyBytes, Charsets.UTF_8)
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }

    val form: Map<String, List<String>> by lazy {
        val type = header("Content-Type") ?: ""
        if (type.startsWith("application/x-www-form-urlencoded")) StubServer.parseQuery(body) else emptyMap()
    }
    val json: JsonElement? by lazy { runCatching { JsonParser.parseString(body) }.getOrNull()?.takeUnless { it.isJsonNull } }

    fun header(name: String): String? = headers.getFirst(name)
    fun q(name: String): String? = query[name]?.firstOrNull()

    /** A query, form or JSON-body value. */
    fun param(name: String): String? = q(name) ?: form[name]?.firstOrNull()
        ?: json?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    /** Every value of an array parameter (name, name[] or name[N]) in query or form. */
    fun params(name: String): List<String> = listOf(query, form).flatMap { m ->
        m.filterKeys { it == name || it == "$name[]" || it.matches(Regex(Regex.escape(name) + "\\[\\d+]")) }.values.flatten()
    }

    fun bearer(): String? = header("Authorization")?.trim()?.let {
        if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7).trim() else null
    }?.takeIf { it.isNotEmpty() }

    /** A URL on the stub that names [host] in its first path segment. */
    fun url(host: String, path: String): String = "$base/$host$path"
}

class Resp(val code: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(v: Any?, code: Int = 200, headers: Map<String, String> = emptyMap()) =
            Resp(code, Json.gson.toJson(v).toByteArray(), "application/json; charset=utf-8", headers)

        fun text(s: String, code: Int = 200, type: String = "text/plain; charset=utf-8") = Resp(code, s.toByteArray(), type)
        fun empty(code: Int, headers: Map<String, String> = emptyMap()) = Resp(code, ByteArray(0), "text/plain", headers)
        fun redirect(url: String) = empty(302, mapOf("Location" to url))
    }
}

/** Settings read at request time, so a test can change them between calls. */
object StubSettings {
    fun int(name: String, default: Int): Int = System.getProperty(name)?.trim()?.toIntOrNull() ?: default
    fun string(name: String): String? = System.getProperty(name)?.trim()?.takeIf { it.isNotEmpty() }

    /** Polls answered "pending" before a device code or PIN counts as approved. */
    val pollsBeforeApproval: Int get() = int("stubs.auth.polls", 2)
}
