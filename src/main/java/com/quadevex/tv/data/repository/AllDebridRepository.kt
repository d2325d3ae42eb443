/*
 * Keeps one AllDebrid account row, keyed by a fixed id in the DAO, and drives every account call
 * through it. Sign-in is either a PIN, polled until it yields an API key, or a key typed in; both
 * end in saveApiKey, which stores the row only after the user call accepts the key. Resolution
 * checks premium, uploads the magnet, deletes it if not ready, flattens its file tree, picks a
 * file and unlocks its link. Library calls list ready magnets, their files, unlocks and deletions,
 * and read the key again on each call. Failures are turned into DebridError by errorOf.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.local.dao.AllDebridAccountDao
import com.quadevex.tv.data.local.entity.AllDebridAccount
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.remote.api.AllDebridApiService
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridFileNode
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.tv.data.remote.model.alldebrid.AllDebridResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one AllDebrid account row, signed in by PIN or with an API key. AllDebrid reports errors in
 * the body (status "error" with a code), so every answer goes through [data].
 */
@Singleton
class AllDebridRepository @Inject constructor(
    private val allDebridApiService: AllDebridApiService,
    private val accountDao: AllDebridAccountDao,
) {
    /**
     * Constants shared by every method of the class.
     */
    companion object {
        private const val TAG = "AllDebridRepository"
        /**
         * Used as the DAO key of the one account row and as serviceId and serviceName of library
         * items.
         */
        private const val PROVIDER_ID = "alldebrid"
    }

    /** An error AllDebrid reported in the body. */
    class AllDebridException(val code: String?, message: String?) : Exception(message ?: code ?: "AllDebrid error")

    /**
     * Null when no row exists.
     */
    suspend fun getAccount(): AllDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    /**
     * A database read on every call; nothing is cached.
     */
    suspend fun hasAccount(): Boolean = getAccount() != null

    suspend fun clearAccount() = accountDao.deleteAccount(PROVIDER_ID)

    /**
     * Only removes the local row; no AllDebrid call is made.
     */
    suspend fun disconnect() = clearAccount()

    /** Days of premium left, 0 once expired; null when unknown. */
    fun getDaysRemaining(account: AllDebridAccount): Int? =
        account.premiumUntil?.takeIf { it > 0 }?.let { DebridFilePicker.daysUntil(it * 1000) }

    /**
     * Unwraps the envelope, throwing AllDebridException with the error code on failure, or with a
     * null code when a successful answer has no data.
     */
    private fun <T> AllDebridResponse<T>.data(): T {
        if (!isSuccess) throw AllDebridException(error?.code, error?.message)
        return data ?: throw AllDebridException(null, "Empty AllDebrid answer")
    }

    /**
     * Reads the key on every call and throws NoAccount when no row is stored; the throw lands in
     * each caller's runCatching or catch.
     */
    private suspend fun authHeader(): String =
        "Bearer " + (getAccount()?.apiKey ?: throw DebridError.NoAccount(DebridProvider.ALL_DEBRID))

    // ========== Sign-in ==========

    /** A PIN for the user to enter at [AllDebridPinData.userUrl]. */
    suspend fun requestPinCode(): Result<AllDebridPinData> = runCatching { allDebridApiService.getPin().data() }
        .onFailure { Log.e(TAG, "Failed to request PIN", it) }

    /** The API key once the PIN was entered; null while pending. Fails when the PIN expired. */
    suspend fun pollForApiKey(pin: String, check: String): Result<String?> = runCatching {
        // checkPin takes the check token first and the PIN second; a failed envelope, such as an
        // expired PIN, throws and makes the Result a failure.
        val data = allDebridApiService.checkPin(check, pin).data()
        // Yields null, meaning "still waiting", unless the PIN is activated and the key is
        // non-blank.
        data.apiKey?.takeIf { data.activated && it.isNotBlank() }
    }

    /** Verifies [apiKey] with the user call and saves the account; a refused key is not saved. */
    suspend fun saveApiKey(apiKey: String): Result<AllDebridAccount> = runCatching {
        // The key is sent straight in the header, since it is not stored yet; a refused key throws
        // here before anything is saved.
        val user = allDebridApiService.getUser("Bearer $apiKey").data().user
            ?: throw AllDebridException(null, "No user in answer")
        // The same instant is passed to both timestamp arguments at the end of the constructor
        // call.
        val now = System.currentTimeMillis()
        AllDebridAccount(
            PROVIDER_ID, apiKey, user.username, user.email, user.isPremium, user.isSubscribed, user.isTrial,
            user.premiumUntil, user.fidelityPoints, now, now,
        ).also { accountDao.upsert(it) }
    }.onFailure { Log.w(TAG, "AllDebrid key refused: ${it.message}") }

    // ========== Cache and resolution ==========

    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        // An empty list returns an empty map without a network call.
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return runCatching {
            val magnets = allDebridApiService.checkInstant(authHeader(), hashes).data().magnets
            // Answer entries are keyed by the lowercased hash, or by the magnet when hash is null.
            val instant = magnets.associate { (it.hash ?: it.magnet).lowercase() to it.instant }
            // Keys keep the caller's spelling but are looked up lowercased, so "ABC" matches an
            // answer hash "abc"; hashes absent from the answer map to false, and duplicate inputs
            // collapse into one key.
            hashes.associateWith { instant[it.lowercase()] ?: false }
        }.onFailure { Log.e(TAG, "Failed to check cache status", it) }
    }

    /**
     * Uploads the magnet and unlocks the link of the file to play (the episode of a pack, else
     * the largest video). A magnet that is not ready is deleted again and reported as NotCached.
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null,
    ): Result<String> {
        // Premium is checked against the stored row before any network call.
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(DebridProvider.ALL_DEBRID))
        // premiumUntil is taken as seconds and turned into milliseconds; 0 or below becomes null
        // and is not treated as an expiry.
        val expired = DebridFilePicker.daysExpired(account.premiumUntil?.takeIf { it > 0 }?.times(1000))
        if (!account.isPremium || expired != null) {
            // A non-null expired means the premium ran out and its value is passed on; a
            // non-premium account with no such value reports 0.
            return Result.failure(DebridError.AccountExpired(DebridProvider.ALL_DEBRID, expired ?: 0))
        }
        return try {
            // Built from the row already read, so no second database read is needed.
            val auth = "Bearer ${account.apiKey}"
            // Only one magnet is uploaded, so only the first result is read.
            val uploaded = allDebridApiService.uploadMagnets(auth, listOf(DebridFilePicker.magnetOf(magnetOrHash))).data()
                .magnets?.firstOrNull() ?: throw AllDebridException(null, "Magnet not uploaded")
            // A per-magnet error inside a successful envelope is raised as well.
            uploaded.error?.let { throw AllDebridException(it.code, it.message) }
            val id = uploaded.id ?: throw AllDebridException(null, "No magnet id")
            // Both false and null count as not ready.
            if (uploaded.ready != true) {
                // The delete is wrapped so that its failure cannot replace the NotCached result.
                runCatching { allDebridApiService.deleteMagnet(auth, id) }
                return Result.failure(DebridError.NotCached(DebridProvider.ALL_DEBRID))
            }
            // The files tree lists folders first, so fileIdx (a torrent position) is not used here.
            val files = magnetFiles(auth, id)
            // fileIdx is passed as null; sizes missing from the tree count as 0, and when no file
            // is picked the call reports NotCached.
            val index = DebridFilePicker.pick(files.map { it.name }, files.map { it.size ?: 0L }, null, season, episode)
                ?: return Result.failure(DebridError.NotCached(DebridProvider.ALL_DEBRID))
            // unlock's own Result becomes the method's result; a thrown envelope error goes to the
            // catch below.
            unlock(auth, files[index].link ?: throw AllDebridException(null, "No link for ${files[index].name}"))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            // Every exception, including NoAccount-style errors from DebridFilePicker, is mapped
            // through errorOf.
            Result.failure(errorOf(e))
        }
    }

    /**
     * Checks run in order: codes starting with AUTH_ become AuthenticationFailed, MUST_BE_PREMIUM
     * becomes AccountExpired, any other AllDebridException becomes Unknown with its message, and
     * every other throwable is left to DebridFilePicker.errorOf.
     */
    private fun errorOf(e: Throwable): DebridError = when {
        e is AllDebridException && e.code?.startsWith("AUTH_") == true -> DebridError.AuthenticationFailed(DebridProvider.ALL_DEBRID, e)
        e is AllDebridException && e.code == "MUST_BE_PREMIUM" -> DebridError.AccountExpired(DebridProvider.ALL_DEBRID)
        e is AllDebridException -> DebridError.Unknown(DebridProvider.ALL_DEBRID, e.message, e)
        else -> DebridFilePicker.errorOf(DebridProvider.ALL_DEBRID, e)
    }

    /**
     * Envelope errors throw to the caller; a null or blank link in a successful answer is returned
     * as an Unknown failure instead.
     */
    private suspend fun unlock(auth: String, link: String): Result<String> {
        val direct = allDebridApiService.unlockLink(auth, link).data().link
        return if (direct.isNullOrBlank()) Result.failure(DebridError.Unknown(DebridProvider.ALL_DEBRID, "No download link"))
        else Result.success(direct)
    }

    /** The files of a magnet with their folder paths, flattened from the files tree. */
    private suspend fun magnetFiles(auth: String, id: Long): List<AllDebridFileNode> {
        // One id is requested, so only the first entry is read.
        val entry = allDebridApiService.getMagnetFiles(auth, listOf(id)).data().magnets?.firstOrNull()
            ?: throw AllDebridException(null, "No files for magnet $id")
        entry.error?.let { throw AllDebridException(it.code, it.message) }
        // A node with non-null entries is a folder: its children get its name and a slash as
        // prefix, so "Show" holding "S1" holding "e01.mkv" gives "Show/S1/e01.mkv". Leaves are
        // copied with the full path as their name; an empty folder adds nothing, and null nodes
        // give an empty list.
        fun flatten(nodes: List<AllDebridFileNode>?, prefix: String): List<AllDebridFileNode> = nodes.orEmpty().flatMap { n ->
            if (n.entries != null) flatten(n.entries, "$prefix${n.name}/") else listOf(n.copy(name = "$prefix${n.name}"))
        }
        return flatten(entry.files, "")
    }

    // ========== Library ==========

    /** The ready magnets, as folders. */
    suspend fun getLibraryItems(): Result<List<DebridFileItem>> = runCatching {
        // Only magnets with statusCode 4 are kept; a magnet without a filename is named by its id.
        allDebridApiService.getAllMagnets(authHeader()).data().magnets.filter { it.isReady }.map { m ->
            DebridFileItem.Folder(
                id = m.id.toString(),
                name = m.filename ?: m.id.toString(),
                serviceId = PROVIDER_ID,
                serviceName = PROVIDER_ID,
                infoHash = m.hash,
                torrentId = m.id.toString(),
            )
        }
    }.recoverCatching { throw errorOf(it) }

    suspend fun getMagnetFilesForLibrary(magnetId: Long): Result<List<DebridFileItem>> = runCatching {
        // Ids combine the magnet id and the position in the flattened list (magnet 42, third file
        // gives "42_2"), and only the last path segment is shown as the name.
        magnetFiles(authHeader(), magnetId).mapIndexed { i, f ->
            DebridFileItem.File(
                id = "${magnetId}_$i",
                name = f.name.substringAfterLast('/'),
                serviceId = PROVIDER_ID,
                serviceName = PROVIDER_ID,
                size = f.size,
                torrentId = magnetId.toString(),
                fileIndex = i,
                link = f.link,
            )
        }
    }.recoverCatching { throw errorOf(it) }

    suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> {
        // Uses the link stored on the item, so a missing link fails without any network call.
        val link = file.link ?: return Result.failure(DebridError.Unknown(DebridProvider.ALL_DEBRID, "No link for ${file.name}"))
        return try {
            // authHeader can throw NoAccount, which is caught below and mapped like any other
            // failure.
            unlock(authHeader(), link)
        } catch (e: Exception) {
            Result.failure(errorOf(e))
        }
    }

    suspend fun deleteMagnet(magnetId: Long): Result<Unit> = runCatching {
        // data() still checks the envelope, so an error answer fails; the payload itself is
        // discarded.
        allDebridApiService.deleteMagnet(authHeader(), magnetId).data()
        Unit
    }.recoverCatching { throw errorOf(it) }
}
