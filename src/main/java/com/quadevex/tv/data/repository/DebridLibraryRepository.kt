/*
 * Combines the libraries of four debrid account repositories into per-service sections. It also
 * routes folder browsing, deletion, stream resolution and breadcrumbs to the right repository by a
 * service key string. The keys "realdebrid", "alldebrid", "torbox" and "premiumize" are repeated
 * in every when below, so adding a service means touching each one. getAllServicesLibrary first
 * emits loading placeholders, then fetches every authorized library in parallel and emits the
 * finished sections. Each fetcher turns its own failure into an error section, so one broken
 * account does not hide the others.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridService
import com.quadevex.tv.data.model.debrid.DebridServiceSection
import com.quadevex.tv.data.model.debrid.FolderBreadcrumb
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One shared instance; it holds no mutable state of its own, and every call asks the repositories
 * afresh through hasAccount.
 */
@Singleton
class DebridLibraryRepository @Inject constructor(
    private val realDebridRepository: RealDebridRepository,
    private val allDebridRepository: AllDebridRepository,
    private val torBoxRepository: TorBoxRepository,
    private val premiumizeRepository: PremiumizeRepository,
) {
    /**
     * Each collection reruns the whole body and emits exactly two lists, loading placeholders and
     * then the fetched sections. For example, with Real-Debrid and TorBox linked, it emits two
     * sections with isLoading = true, then two with isLoading = false. Placeholders and results
     * come from separate hasAccount checks, so the two lists line up only while accounts stay
     * unchanged.
     */
    fun getAllServicesLibrary(): Flow<List<DebridServiceSection>> = flow {
        val sections = mutableListOf<DebridServiceSection>()
        val authorizedServices = getAuthorizedServices()

        // Loading placeholders first, then the fetched sections
        emit(authorizedServices.map { serviceName ->
            DebridServiceSection(
                serviceName = serviceName,
                displayName = DebridService.getDisplayName(serviceName),
                items = emptyList(),
                isLoading = true
            )
        })

        // coroutineScope lets the fetches run concurrently and returns only after every async
        // child has finished.
        coroutineScope {
            val deferreds = mutableListOf<Deferred<DebridServiceSection?>>()
            // The if order matches getAuthorizedServices, so each final section sits at the same
            // index as its placeholder.
            if (realDebridRepository.hasAccount()) deferreds += async { fetchRealDebridSection() }
            if (allDebridRepository.hasAccount()) deferreds += async { fetchAllDebridSection() }
            if (torBoxRepository.hasAccount()) deferreds += async { fetchTorBoxSection() }
            if (premiumizeRepository.hasAccount()) deferreds += async { fetchPremiumizeSection() }
            // awaitAll returns results in the order of the deferred list, not in completion order.
            sections += deferreds.awaitAll().filterNotNull()
        }

        // The collector should replace the placeholder list with this one rather than append to
        // it.
        emit(sections)
    }

    /**
     * Covers two failure paths, a failed Result and a thrown Exception. Both give an empty section
     * with isLoading = false and error set to the exception message, which can itself be null. The
     * function returns a section on both paths and never returns null.
     */
    private suspend fun fetchRealDebridSection(): DebridServiceSection {
        return try {
            val result = realDebridRepository.getLibraryItems()
            result.fold(
                onSuccess = { items ->
                    DebridServiceSection(
                        serviceName = "realdebrid",
                        displayName = DebridService.getDisplayName("realdebrid"),
                        items = items,
                        isLoading = false
                    )
                },
                onFailure = { e ->
                    Log.e(TAG, "Failed to fetch Real-Debrid library", e)
                    DebridServiceSection(
                        serviceName = "realdebrid",
                        displayName = DebridService.getDisplayName("realdebrid"),
                        items = emptyList(),
                        isLoading = false,
                        error = e.message
                    )
                }
            )
        } catch (e: Exception) {
            // Handles exceptions thrown by getLibraryItems itself rather than reported through its
            // Result.
            Log.e(TAG, "Error fetching Real-Debrid library", e)
            DebridServiceSection(
                serviceName = "realdebrid",
                displayName = DebridService.getDisplayName("realdebrid"),
                items = emptyList(),
                isLoading = false,
                error = e.message
            )
        }
    }

    /**
     * Same success and error mapping as fetchRealDebridSection, under the "torbox" key.
     */
    private suspend fun fetchTorBoxSection(): DebridServiceSection {
        return try {
            val result = torBoxRepository.getLibraryItems()
            result.fold(
                onSuccess = { items ->
                    DebridServiceSection(
                        serviceName = "torbox",
                        displayName = DebridService.getDisplayName("torbox"),
                        items = items,
                        isLoading = false
                    )
                },
                onFailure = { e ->
                    Log.e(TAG, "Failed to fetch TorBox library", e)
                    DebridServiceSection(
                        serviceName = "torbox",
                        displayName = DebridService.getDisplayName("torbox"),
                        items = emptyList(),
                        isLoading = false,
                        error = e.message
                    )
                }
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching TorBox library", e)
            DebridServiceSection(
                serviceName = "torbox",
                displayName = DebridService.getDisplayName("torbox"),
                items = emptyList(),
                isLoading = false,
                error = e.message
            )
        }
    }

    /**
     * Same success and error mapping as fetchRealDebridSection, under the "alldebrid" key.
     */
    private suspend fun fetchAllDebridSection(): DebridServiceSection {
        return try {
            val result = allDebridRepository.getLibraryItems()
            result.fold(
                onSuccess = { items ->
                    DebridServiceSection(
                        serviceName = "alldebrid",
                        displayName = DebridService.getDisplayName("alldebrid"),
                        items = items,
                        isLoading = false
                    )
                },
                onFailure = { e ->
                    Log.e(TAG, "Failed to fetch AllDebrid library", e)
                    DebridServiceSection(
                        serviceName = "alldebrid",
                        displayName = DebridService.getDisplayName("alldebrid"),
                        items = emptyList(),
                        isLoading = false,
                        error = e.message
                    )
                }
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching AllDebrid library", e)
            DebridServiceSection(
                serviceName = "alldebrid",
                displayName = DebridService.getDisplayName("alldebrid"),
                items = emptyList(),
                isLoading = false,
                error = e.message
            )
        }
    }

    /**
     * Same success and error mapping as fetchRealDebridSection, under the "premiumize" key.
     */
    private suspend fun fetchPremiumizeSection(): DebridServiceSection {
        return try {
            val result = premiumizeRepository.getLibraryItems()
            result.fold(
                onSuccess = { items ->
                    DebridServiceSection(
                        serviceName = "premiumize",
                        displayName = DebridService.getDisplayName("premiumize"),
                        items = items,
                        isLoading = false
                    )
                },
                onFailure = { e ->
                    Log.e(TAG, "Failed to fetch Premiumize library", e)
                    DebridServiceSection(
                        serviceName = "premiumize",
                        displayName = DebridService.getDisplayName("premiumize"),
                        items = emptyList(),
                        isLoading = false,
                        error = e.message
                    )
                }
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching Premiumize library", e)
            DebridServiceSection(
                serviceName = "premiumize",
                displayName = DebridService.getDisplayName("premiumize"),
                items = emptyList(),
                isLoading = false,
                error = e.message
            )
        }
    }

    /**
     * Each service expects a different folder id: Real-Debrid takes a string, TorBox an Int,
     * AllDebrid a Long, and Premiumize uses folder.id and ignores torrentId. The serviceName
     * argument chooses the branch; the folder's own serviceName is not used here.
     */
    suspend fun getFolderContents(
        serviceName: String,
        folder: DebridFileItem.Folder
    ): Result<List<DebridFileItem>> {
        return when (serviceName) {
            "realdebrid" -> realDebridRepository.getTorrentFiles(folder.torrentId ?: folder.id)
            "torbox" -> {
                // A non-numeric torrentId falls back to folder.id rather than failing. For
                // example, torrentId "abc" with id "42" gives 42. Only when both fail to parse
                // does this return the failure.
                val id = folder.torrentId?.toIntOrNull() ?: folder.id.toIntOrNull()
                    ?: return Result.failure(Exception("Invalid torrent ID"))
                torBoxRepository.getTorrentFilesForLibrary(id)
            }

            "alldebrid" -> {
                val id = folder.torrentId?.toLongOrNull() ?: folder.id.toLongOrNull()
                    ?: return Result.failure(Exception("Invalid magnet ID"))
                allDebridRepository.getMagnetFilesForLibrary(id)
            }

            "premiumize" -> premiumizeRepository.getLibraryItems(folder.id)
            else -> Result.failure(Exception("Unknown service: $serviceName"))
        }
    }

    /**
     * The when has no else branch, so the compiler requires Folder and File to cover every
     * DebridFileItem.
     */
    suspend fun deleteItem(item: DebridFileItem): Result<Unit> {
        return when (item) {
            is DebridFileItem.Folder -> deleteFolder(item)
            is DebridFileItem.File -> deleteFile(item)
        }
    }

    /**
     * The service comes from folder.serviceName, and torrentId is preferred over id. For example,
     * a TorBox folder with torrentId "7" deletes torrent 7.
     */
    private suspend fun deleteFolder(folder: DebridFileItem.Folder): Result<Unit> {
        val torrentId = folder.torrentId ?: folder.id
        return when (folder.serviceName) {
            "realdebrid" -> realDebridRepository.deleteTorrent(torrentId)
            "torbox" -> {
                // Unlike getFolderContents, this parses only the chosen value. A torrentId "x"
                // fails even when folder.id is "5".
                val id = torrentId.toIntOrNull() ?: return Result.failure(Exception("Invalid torrent ID"))
                torBoxRepository.deleteTorrent(id)
            }

            "alldebrid" -> {
                val id = torrentId.toLongOrNull() ?: return Result.failure(Exception("Invalid magnet ID"))
                allDebridRepository.deleteMagnet(id)
            }

            "premiumize" -> premiumizeRepository.deleteFolder(folder.id)
            else -> Result.failure(Exception("Unknown service: ${folder.serviceName}"))
        }
    }

    /**
     * For Real-Debrid, TorBox and AllDebrid, this deletes the whole torrent or magnet that holds
     * the file. A file without a torrentId fails there. Premiumize deletes the single item by
     * file.id.
     */
    private suspend fun deleteFile(file: DebridFileItem.File): Result<Unit> {
        return when (file.serviceName) {
            "realdebrid" -> {
                val torrentId = file.torrentId ?: return Result.failure(Exception("Cannot delete file: no torrent ID"))
                realDebridRepository.deleteTorrent(torrentId)
            }
            "torbox" -> {
                val torrentId = file.torrentId?.toIntOrNull() ?: return Result.failure(Exception("Cannot delete file: no torrent ID"))
                torBoxRepository.deleteTorrent(torrentId)
            }
            "alldebrid" -> {
                val magnetId = file.torrentId?.toLongOrNull() ?: return Result.failure(Exception("Cannot delete file: no magnet ID"))
                allDebridRepository.deleteMagnet(magnetId)
            }
            "premiumize" -> premiumizeRepository.deleteItem(file.id)
            else -> Result.failure(Exception("Unknown service: ${file.serviceName}"))
        }
    }

    /**
     * Each repository resolves its own files; an unrecognised service key gives a failed Result
     * instead of throwing.
     */
    suspend fun resolveStreamUrl(file: DebridFileItem.File): Result<String> {
        return when (file.serviceName) {
            "realdebrid" -> realDebridRepository.resolveLibraryFile(file)
            "torbox" -> torBoxRepository.resolveLibraryFile(file)
            "alldebrid" -> allDebridRepository.resolveLibraryFile(file)
            "premiumize" -> premiumizeRepository.resolveLibraryFile(file)
            else -> Result.failure(Exception("Unknown service: ${file.serviceName}"))
        }
    }

    /**
     * The fixed order (realdebrid, alldebrid, torbox, premiumize) sets the order of the
     * placeholder sections.
     */
    suspend fun getAuthorizedServices(): List<String> {
        val authorized = mutableListOf<String>()
        if (realDebridRepository.hasAccount()) authorized += "realdebrid"
        if (allDebridRepository.hasAccount()) authorized += "alldebrid"
        if (torBoxRepository.hasAccount()) authorized += "torbox"
        if (premiumizeRepository.hasAccount()) authorized += "premiumize"
        return authorized
    }

    /**
     * Only Premiumize builds a real folder path. Every other key, even an unknown one, succeeds
     * with a single root crumb that has a null id and the label "Library", whatever folderId is.
     */
    suspend fun getBreadcrumbs(serviceName: String, folderId: String?): Result<List<FolderBreadcrumb>> {
        return when (serviceName) {
            "premiumize" -> premiumizeRepository.getFolderBreadcrumbs(folderId)
            else -> Result.success(listOf(FolderBreadcrumb(null, "Library")))
        }
    }

    /**
     * Short-circuits, so it stops calling hasAccount at the first repository that reports an
     * account.
     */
    suspend fun hasAnyDebridAccount(): Boolean {
        return realDebridRepository.hasAccount() ||
            allDebridRepository.hasAccount() ||
            torBoxRepository.hasAccount() ||
            premiumizeRepository.hasAccount()
    }

    companion object {
        /**
         * Log tag shared by every fetcher's error logging.
         */
        private const val TAG = "DebridLibraryRepository"
    }
}
