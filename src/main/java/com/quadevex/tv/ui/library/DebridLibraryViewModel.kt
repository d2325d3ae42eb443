package com.quadevex.tv.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.FolderBreadcrumb
import com.quadevex.tv.data.repository.DebridLibraryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DebridLibraryViewModel @Inject constructor(
	private val debridLibraryRepository: DebridLibraryRepository,
) : ViewModel() {

	private val _items = MutableLiveData<List<DebridFileItem>>()
	val items: LiveData<List<DebridFileItem>> = _items

	private val _loading = MutableLiveData<Boolean>()
	val loading: LiveData<Boolean> = _loading

	private val _selectedFolder = MutableLiveData<DebridFileItem.Folder?>()
	val selectedFolder: LiveData<DebridFileItem.Folder?> = _selectedFolder

	private val _error = MutableLiveData<String?>()

	val error: LiveData<String?> = _error

	private val _breadcrumbs = MutableLiveData<List<com.quadevex.tv.data.model.debrid.FolderBreadcrumb>>()
	val breadcrumbs: LiveData<List<com.quadevex.tv.data.model.debrid.FolderBreadcrumb>> = _breadcrumbs

	private val _empty = MutableLiveData<Boolean>()
	val empty: LiveData<Boolean> = _empty

	private val _title = MutableLiveData<String>()
	val title: LiveData<String> = _title

	/**
	 * Folders opened from the root down to the current one. An empty stack means the root list is
	 * showing, and navigateUp and the title both depend on this.
	 */
	private val folderStack = mutableListOf<DebridFileItem.Folder>()

	init {
		// The root list starts loading as soon as the view model is created, before any view
		// observes it.
		loadRoot()
	}

	fun loadRoot() {
		viewModelScope.launch {
		val streamingItems = debridLibraryRepository.getStreamingItems()
		
		val accounts = debridLibraryRepository.getLibraryAccounts()
			// With no accounts and no streaming items, only the empty flag is set. Items, title
			// and loading keep their previous values.
			if (accounts.isEmpty() && streamingItems.isEmpty()) {
				_empty.value = true
				return@launch
			}

			_loading.value = true
			_empty.value = false
			_breadcrumbs.value = listOf(FolderBreadcrumb(null, "All Accounts")) // Initial crumb

			try {
				val allItems = mutableListOf<DebridFileItem>()
				
				// 1. Add streaming items if any
				allItems.addAll(streamingItems)
				
				// 2. Load library accounts
				if (accounts.isNotEmpty()) {
					allItems.addAll(debridLibraryRepository.getRootItems(accounts))
				}
				
				_items.value = allItems
				
				_title.value = if (folderStack.isEmpty()) "Streaming Library" else folderStack.last().name
			} catch (e: Exception) {
				_error.value = e.message
			} finally {
				_loading.value = false
			}
		}
	}

	fun openFolder(folder: DebridFileItem.Folder) {
		viewModelScope.launch {
			_loading.value = true
			// The folder is pushed before its contents load, so back still works if the load
			// fails.
			folderStack.add(folder)
			val currentCrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
			currentCrumbs.add(FolderBreadcrumb(folder, folder.name))
			_breadcrumbs.value = currentCrumbs

			try {
				val itemsResult = debridLibraryRepository.getFolderByIds(folder.accountId, folder.apiKey, folder.folderId)
				_items.value = itemsResult
            _title.value = folder.name

				_selectedFolder.value =  folder
			} catch (e: Exception) {
				_error.value = e.message
			} finally {
				_loading.value = false
			}
		}
	}
	
	fun navigateUp(): Boolean {
		// Returning false tells the fragment to leave the screen.
		if (folderStack.isEmpty()) return false
		folderStack.removeLastOrNull()
		
		if (folderStack.isEmpty()) {
		_selectedFolder.value = null
			_breadcrumbs.value = listOf(FolderBreadcrumb(null, "Library"))
			// At the root, the whole root list is fetched again rather than restored.
			loadRoot()
		} else {
			val parent = folderStack.last()
			_selectedFolder.value = parent
			val currentCrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
			// Drops the crumb of the folder just left.
			if (currentCrumbs.isNotEmpty()) currentCrumbs.removeAt(currentCrumbs.size - 1)
			_breadcrumbs.value = currentCrumbs

			viewModelScope.launch {
				_loading.value = true
				try {
				val folderResult = debridLibraryRepository.getFolderByIds(parent.accountId, parent.apiKey, parent.folderId)
				_items.value = folderResult
				} catch (e: Exception) {
					_error.value = e.message
				} finally {
					_loading.value = false
				}
			}
		}
		return true
	}

	fun selectFile(file: DebridFileItem.File) {
		viewModelScope.launch {
			try {
				debridLibraryRepository.getStreamUrl(file.apiKey, file.link)
			} catch (e: Exception) {
				_error.value = e.message
			}
		}
	}

	fun resolveItem(item: DebridFileItem, onComplete: () -> Unit) {
		viewModelScope.launch {
			try {
				val accountId = when (item) {
					is DebridFileItem.Folder -> item.accountId
					is DebridFileItem.File -> item.accountId
				}
				// The delete call takes the matching account's apiKeyHash, found by accountId
				// among the current accounts.
				val hash = debridLibraryRepository.getLibraryAccounts()
					.find { it.id == accountId }?.apiKeyHash ?: ""

				// Folders are deleted by folderId and files by id. If neither is present, nothing
				// is deleted and onComplete is never called.
				val idToDelete = (item as? DebridFileItem.Folder)?.folderId ?: (item as? DebridFileItem.File)?.id
					?: return@launch

				val success = debridLibraryRepository.deleteLibraryItem(hash, idToDelete)

				if (success) {
					onComplete()
				} else {
					_error.value = "Deletion failed"
				}
			} catch (e: Exception) {
				_error.value = e.message
			}
		}
	}

	companion object
}
