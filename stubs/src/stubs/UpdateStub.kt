/*
 * Stands in for the update server (<owner>.pages.example/<repo>/version.json and the APK it names).
 * version.json has a stable and a dev channel computed from system properties read per request:
 *   stubs.update.latestVersionCode (default 1000703, the app's own versionCode, so the app is up to
 *   date), stubs.update.latestVersion (name; default derived from the code: 1000713 -> "1.0.71-beta"),
 *   stubs.update.devVersionCode / stubs.update.devVersion (default: the stable values).
 * The APK is a small zip written for the version asked for (not installable); releaseNotes is a page.
 */
package stubs

import java.io.ByteArrayOutputStream
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class UpdateStub(private val d: StubData) {

    private val cfg = d.services.obj("update")

    fun handle(r: Req): Resp? {
        val s = r.segments
        if (s.size < 2) return null
        val repo = s[0]
        val rest = s.drop(1)
        val stableCode = StubSettings.int("stubs.update.latestVersionCode", APP_VERSION_CODE)
        val stable = StubSettings.string("stubs.update.latestVersion") ?: versionName(stableCode)
        val devCode = StubSettings.int("stubs.update.devVersionCode", stableCode)
        val dev = StubSettings.string("stubs.update.devVersion") ?: if (devCode == stableCode) stable else versionName(devCode)
        return when {
            rest == listOf("version.json") -> Resp.json(linkedMapOf("stable" to info(r, repo, stable, stableCode), "dev" to info(r, repo, dev, devCode)),
                headers = mapOf("Cache-Control" to "max-age=60"))
            rest.size == 2 && rest[0] == "releases" && rest[1].endsWith(".apk") -> {
                val version = rest[1].removePrefix("app-").removeSuffix(".apk")
                Resp(200, apk(version), "application/vnd.android.package-archive")
            }
            rest.size == 2 && rest[0] == "notes" -> {
                val version = rest[1].removeSuffix(".html")
                Resp.text("<html><body><h1>Release $version</h1><ul><li>Version $version, built by the stub update server.</li></ul></body></html>",
                    type = "text/html; charset=utf-8")
            }
            else -> null
        }
    }

    private fun info(r: Req, repo: String, version: String, code: Int) = linkedMapOf<String, Any?>(
        "version" to version, "versionCode" to code, "releaseDate" to cfg.s("releaseDate"),
        "apkUrl" to r.url(r.host, "/$repo/releases/app-$version.apk"), "releaseNotes" to r.url(r.host, "/$repo/notes/$version.html"),
        "minAndroidSdk" to cfg.i("minAndroidSdk"),
    )

    /** A zip (the APK format) holding a manifest and a payload; the same bytes for the same version. */
    private fun apk(version: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun entry(name: String, bytes: ByteArray) {
                zip.putNextEntry(ZipEntry(name).apply { time = 315532800000L })
                zip.write(bytes)
                zip.closeEntry()
            }
            entry("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nCreated-By: stub update server\nVersion: $version\n".toByteArray())
            entry("assets/version.txt", version.toByteArray())
            entry("assets/payload.bin", ByteArray(256 * 1024).also { Random(version.hashCode().toLong()).nextBytes(it) })
        }
        return out.toByteArray()
    }

    companion object {
        const val APP_VERSION_CODE = 1000703

        /** major * 1000000 + minor * 10000 + patch * 10 + build: 1000703 -> "1.0.70-beta". */
        fun versionName(code: Int) = "${code / 1000000}.${code / 10000 % 100}.${code / 10 % 1000}-beta"
    }
}
