/*
 * Holds the debrid library's navigation state and exposes it as LiveData for
 * DebridLibraryFragment. folderStack, breadcrumbs and selectedFolder track the path into a
 * service's folders. openFolder pushes onto them and navigateUp pops them, and each fetches folder
 * contents from DebridLibraryRepository. sections merges the root sections and the open folder's
 * items into the rows the list shows. Root loading, link resolving and deletion run in helper
 * functions that receive this ViewModel and write through its internal mutable fields.
 */
package com.quadevex.tv.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridServiceSection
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
	 * Holds the open folders, root-most first; an empty stack means the root is shown. navigateUp
	 * treats the last element as the current folder.
	 */
	internal val folderStack = mutableListOf<DebridFileItem.Folder>()

	// What the helper files (libraryRootLoader, folderContentsLoader, streamUrlResolver,
	// deleteItemCoroutine) read and write: failures go to error, a resolved URL to streamUrl.
	internal val repository get() = debridLibraryRepository
	internal val mutableLoading get() = _loading
	internal val mutableSelectedFolder get() = _selectedFolder
	internal val mutableBreadcrumbs get() = _breadcrumbs
	internal val mutableItems get() = _items
	internal val mutableTitle get() = _error
	internal val mutableSections = MutableLiveData<List<DebridServiceSection>>()
	internal val mutableEmpty = MutableLiveData<String?>()
	val streamUrl: LiveData<String?> = mutableEmpty

	/** The rows the library shows: one per linked service at the root, the open folder's files inside it. */
	val sections: LiveData<List<DebridServiceSection>> = MediatorLiveData<List<DebridServiceSection>>().apply {
		// The mediator recomputes whenever any of its three sources changes. For example, with
		// folder "Season 1" of service S open, the value is one section built from S, "Season 1"
		// and the loaded items. Once selectedFolder is null, the value falls back to the root
		// sections, or to an empty list if none are loaded.
		val update = { _: Any? ->
			val folder = _selectedFolder.value
			value = if (folder == null) mutableSections.value.orEmpty()
			else listOf(DebridServiceSection(folder.serviceName, folder.name, _items.value.orEmpty()))
		}
		addSource(mutableSections, update)
		addSource(_items, update)
		addSource(_selectedFolder, update)
	}

	init {
		// The root loads as soon as the ViewModel is created, so the fragment's first screen needs
		// no explicit call.
		loadRoot()
	}

	fun loadRoot() {
		viewModelScope.launch {
			_title.value = "Streaming Library"
			libraryRootLoader(this@DebridLibraryViewModel)
			// This value is computed after libraryRootLoader returns. A null or empty section list
			// counts as empty.
			_empty.value = mutableSections.value.isNullOrEmpty()
		}
	}

	fun openFolder(folder: DebridFileItem.Folder) {
		viewModelScope.launch {
			_loading.value = true
			// The folder and its crumb are pushed before the fetch. If the fetch fails they stay
			// pushed, and a back press pops them again.
			folderStack.add(folder)
			val currentCrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
			currentCrumbs.add(FolderBreadcrumb(folder, folder.name))
			_breadcrumbs.value = currentCrumbs

			try {
				val itemsResult = debridLibraryRepository.getFolderContents(folder.serviceName, folder).getOrThrow()
				_items.value = itemsResult
            _title.value = folder.name

				// The folder is set after _items, so the sections mediator's final value pairs the
				// new folder with its own items.
				_selectedFolder.value =  folder
			} catch (e: Exception) {
				_error.value = e.message
			} finally {
				_loading.value = false
			}
		}
	}
	
	fun navigateUp(): Boolean {
		// Returning false tells the caller that no folder is open.
		if (folderStack.isEmpty()) return false
		folderStack.removeLastOrNull()
		
		// Leaving the last folder resets the crumbs to one root crumb with no folder and reloads
		// the root. For example, stack [A] becomes [] and the crumbs become [Library].
		if (folderStack.isEmpty()) {
		_selectedFolder.value = null
			_breadcrumbs.value = listOf(FolderBreadcrumb(null, "Library"))
			loadRoot()
		} else {
			// For example, stack [A, B] becomes [A]: A is selected, its title is shown and the
			// last crumb is dropped, then A's contents are fetched again.
			val parent = folderStack.last()
			_selectedFolder.value = parent
			_title.value = parent.name
			val currentCrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
			if (currentCrumbs.isNotEmpty()) currentCrumbs.removeAt(currentCrumbs.size - 1)
			_breadcrumbs.value = currentCrumbs

			viewModelScope.launch {
				_loading.value = true
				try {
				val folderResult = debridLibraryRepository.getFolderContents(parent.serviceName, parent).getOrThrow()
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
				streamUrlResolver(this@DebridLibraryViewModel, file)
			} catch (e: Exception) {
				_error.value = e.message
			}
		}
	}

	fun resolveItem(item: DebridFileItem, onComplete: () -> Unit) {
		viewModelScope.launch {
			deleteItemCoroutine(this@DebridLibraryViewModel, item, onComplete)
		}
	}

	/**
	 * Alias for resolveItem; goBack likewise only forwards to navigateUp.
	 */
	fun deleteItem(item: DebridFileItem, onDone: () -> Unit) = resolveItem(item, onDone)

	fun goBack(): Boolean = navigateUp()

	companion object
}
