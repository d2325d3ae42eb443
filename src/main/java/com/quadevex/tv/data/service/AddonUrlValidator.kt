/*
 * Turns a user-entered addon address into a manifest URL, fetches that manifest through the
 * service and checks it, returning an AddonError with a code or an AddonSuccess with the manifest
 * and base URL. The steps run in a fixed order: normalize, fetch, check required fields, then
 * check streaming support, then check movie or series support. The first failing step returns its
 * error and later steps do not run.
 */
package com.quadevex.tv.data.service

import android.util.Log
import com.quadevex.tv.data.service.StremioAddonService.AddonErrorCode
import com.quadevex.tv.data.service.StremioAddonService.AddonResult
import java.io.IOException
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException

private const val TAG = "StremioAddonService"

internal class AddonUrlValidator(
    private val addonUrl: String,
    private val service: StremioAddonService
) {
    suspend operator fun invoke(): AddonResult {
        val normalizedUrl = try {
            var url = addonUrl.trim()
            // Addresses without a scheme get https, while an explicit http is kept.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://$url"
            }
            val parsed = URL(url)
            // A URL that parses but has a blank host counts as invalid, the same as a parse
            // failure.
            if (parsed.host.isNullOrBlank()) {
                null
            } else {
                // Trailing slashes are removed first so the suffix checks see the real path end:
                // ".../configure/" becomes ".../manifest.json", and a URL already ending in
                // manifest.json is left as is.
                var base = url.trimEnd('/')
                if (base.endsWith("/configure")) {
                    base = base.removeSuffix("/configure")
                }
                if (!base.endsWith("/manifest.json")) {
                    base = "$base/manifest.json"
                }
                base
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to normalize URL: $addonUrl", e)
            null
        } ?: return AddonResult.AddonError(
            message = "Invalid URL format. Please enter a valid addon URL.",
            errorCode = AddonErrorCode.INVALID_URL
        )

        // Success reports this base, without the manifest suffix, as the addon URL.
        val baseUrl = normalizedUrl.removeSuffix("/manifest.json")

        val manifest = try {
            service.fetchManifest(normalizedUrl)
        } catch (e: IOException) {
            Log.e(TAG, "Network error fetching manifest", e)
            return AddonResult.AddonError(
                message = "Unable to connect to addon. Please check the URL and try again.",
                errorCode = AddonErrorCode.NETWORK_ERROR
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing manifest", e)
            return AddonResult.AddonError(
                message = "Invalid manifest format. This may not be a valid Stremio addon.",
                errorCode = AddonErrorCode.INVALID_MANIFEST
            )
        }

        if (manifest.id.isBlank() || manifest.name.isBlank() || manifest.version.isBlank()) {
            return AddonResult.AddonError(
                message = "Invalid manifest: missing required fields (id, name, or version).",
                errorCode = AddonErrorCode.INVALID_MANIFEST
            )
        }

        if (!manifest.supportsStreaming()) {
            return AddonResult.AddonError(
                message = "This addon does not support streaming. Only stream addons can be used as scrapers.",
                errorCode = AddonErrorCode.NOT_A_SCRAPER
            )
        }

        // An addon passes if it supports either movies or series.
        if (!manifest.supportsMovies() && !manifest.supportsSeries()) {
            return AddonResult.AddonError(
                message = "This addon does not support movies or TV series.",
                errorCode = AddonErrorCode.UNSUPPORTED_CONTENT
            )
        }

        return AddonResult.AddonSuccess(manifest = manifest, addonUrl = baseUrl)
    }
}
