/*
 * Edits the content rows of three screens. Tab views switch the view model between Home, Movies
 * and TV Shows, and a RowConfigAdapter on a VerticalGridView forwards move, show/hide, delete and
 * orientation actions to the view model. The view model's rows LiveData refills the adapter, and
 * its message LiveData turns into toasts. Liked and popular Trakt lists are fetched through the
 * injected services and offered in a ListPickerDialog, whose choice becomes a row of the current
 * screen. The small function classes above the fragment feed the lazily created view model its
 * store and creation extras from this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.R
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.model.trakt.TraktLikedList
import com.quadevex.tv.data.model.trakt.TraktUserList
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.ScreenConfigRepository.ScreenType
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * Adapts a plain function to a LiveData Observer; equality and hash follow the wrapped function,
 * so two adapters around equal functions compare equal.
 */
internal class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/**
 * First link of the view-model lazy chain: it yields this fragment as the owner.
 */
class OwnerProvider(val fragment: RowCustomizationFragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return fragment
    }
}

/**
 * Casts the produced fragment to ViewModelStoreOwner, an interface Fragment implements, so the
 * cast holds here.
 */
class StoreOwnerProvider(val ownerProducer: OwnerProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

/**
 * Reads the store from the shared lazy owner on each call; the owner itself is resolved only once.
 */
class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class CreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val localObject: ViewModelStoreOwner = owner.value
        // A Fragment provides a default factory, so its own default creation extras are used;
        // CreationExtras.Empty covers owners without one.
        val localLifecycleOwner: HasDefaultViewModelProviderFactory? = if (localObject is HasDefaultViewModelProviderFactory) localObject else null
        if (localLifecycleOwner != null) {
            return localLifecycleOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

/**
 * Layout settings (TV): the rows of Home, Movies and TV Shows in order, each movable, shown or
 * hidden, with its card shape; Trakt lists can be added as rows and a screen reset to its defaults.
 */
@AndroidEntryPoint
class RowCustomizationFragment : Hilt_RowCustomizationFragment() {

    @Inject
    lateinit var traktAccountRepository: TraktAccountRepository

    @Inject
    lateinit var traktApiService: TraktApiService

    /**
     * Built without synchronization; the store and extras providers share this one lazy, so both
     * see the same owner.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(OwnerProvider(this)))

    /** The screen's view model (named for the row store it edits). */
    val rowConfigRepository: RowCustomizationViewModel by createViewModelLazy(
        RowCustomizationViewModel::class, ViewModelStoreProvider(owner), CreationExtrasProvider(owner),
    )

    /**
     * These views and the adapter are set in onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabHome: View
    private lateinit var tabMovies: View
    private lateinit var tabTvShows: View
    private lateinit var adapter: RowConfigAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_row_customization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabHome = view.findViewById(R.id.tab_home)
        tabMovies = view.findViewById(R.id.tab_movies)
        tabTvShows = view.findViewById(R.id.tab_tv_shows)
        tabHome.setOnClickListener { selectScreen(ScreenType.HOME) }
        tabMovies.setOnClickListener { selectScreen(ScreenType.MOVIES) }
        tabTvShows.setOnClickListener { selectScreen(ScreenType.TV_SHOWS) }
        view.findViewById<View>(R.id.btn_add_liked_list).setOnClickListener {
            // Runs in the view's lifecycle scope, so the work stops when the view is destroyed;
            // LoadLikedListsAction receives this fragment to carry it out.
            viewLifecycleOwner.lifecycleScope.launch { LoadLikedListsAction(this@RowCustomizationFragment).run() }
        }
        view.findViewById<View>(R.id.btn_add_popular_list).setOnClickListener { addPopularList() }
        view.findViewById<View>(R.id.btn_reset_rows).setOnClickListener { confirmReset() }

        // Move callbacks pass the neighbouring index as the target, so moving the row at position
        // 3 up calls moveRow(3, 2) and moving it down calls moveRow(3, 4).
        adapter = RowConfigAdapter(
            onMoveUp = { _, position -> rowConfigRepository.moveRow(position, position - 1) },
            onMoveDown = { _, position -> rowConfigRepository.moveRow(position, position + 1) },
            onToggle = { row, _ -> rowConfigRepository.toggleRow(row) },
            onDelete = { row, _ -> confirmDelete(row) },
            onDetails = { row, _ -> rowConfigRepository.changeOrientation(row) },
            onFocusRequest = { holder, _ ->
                // The row itself holds no control: focus goes on to its first usable button.
                listOf(holder.moveUpButton, holder.moveDownButton, holder.visibilitySwitch).first { it.isEnabled }.requestFocus()
            },
            onKeyPress = { _, _ -> false },
        )
        adapter.firstRowFocusId = R.id.tab_home
        view.findViewById<VerticalGridView>(R.id.rows_list).adapter = adapter

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // a recreated view registers new ones.
        rowConfigRepository.rows.observe(viewLifecycleOwner) { adapter.submitList(it) }
        rowConfigRepository.message.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The view model is scoped to the fragment and outlives its view, so tab highlighting is
        // restored from its current screen.
        showSelectedTab(rowConfigRepository.getCurrentScreen())
    }

    /**
     * Tab highlighting is set only by showSelectedTab, which is called here and in onViewCreated,
     * so it tracks the view model's screen.
     */
    private fun selectScreen(screen: ScreenType) {
        rowConfigRepository.switchScreen(screen)
        showSelectedTab(screen)
    }

    /**
     * Exactly one tab ends up selected for any screen value.
     */
    private fun showSelectedTab(screen: ScreenType) {
        tabHome.isSelected = screen == ScreenType.HOME
        tabMovies.isSelected = screen == ScreenType.MOVIES
        tabTvShows.isSelected = screen == ScreenType.TV_SHOWS
    }

    /**
     * The when must cover every ScreenType, so a new screen type needs a name here before this
     * compiles.
     */
    private fun screenName(screen: ScreenType) = when (screen) {
        ScreenType.HOME -> "Home"
        ScreenType.MOVIES -> "Movies"
        ScreenType.TV_SHOWS -> "TV Shows"
    }

    /**
     * Suspending wrappers over the injected services, to be called from a coroutine; authHeader is
     * handed to getLikedLists unchanged.
     */
    suspend fun fetchTraktAccount(): TraktAccount? = traktAccountRepository.getAccount()

    suspend fun fetchLikedLists(authHeader: String): List<TraktLikedList> = traktApiService.getLikedLists(authHeader)

    /** Lets the user pick one of [userLists] and adds it as a row of the current screen. */
    fun showListPicker(title: String, userLists: List<TraktUserList>) {
        // "Untitled list" is only the label shown in the picker; the added row falls back to the
        // title "Trakt List" instead.
        ListPickerDialog(requireContext(), title, userLists, { it.name ?: "Untitled list" }) { list ->
            val name = list.name ?: "Trakt List"
            // The list id is its slug, else the numeric Trakt id as text, else null; the screen is
            // read when the pick is made, not when the picker opens.
            rowConfigRepository.addTraktList(
                name, list.user?.username, list.ids?.slug ?: list.ids?.trakt?.toString(), rowConfigRepository.getCurrentScreen(),
            )
            Toast.makeText(requireContext(), "Added '$name' row", Toast.LENGTH_SHORT).show()
        }.show()
    }

    private fun addPopularList() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Entries with no list are dropped, so a response in which none carries a list
                // also shows the not-found toast rather than an empty picker.
                val lists = traktApiService.getPopularLists().mapNotNull { it.getList() }
                if (lists.isEmpty()) {
                    Toast.makeText(requireContext(), "No popular lists found", Toast.LENGTH_SHORT).show()
                } else {
                    showListPicker("Add Popular List", lists)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the view ends the coroutine quietly;
                // any other exception becomes a long toast with its message.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), "Failed to load popular lists: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only the Delete button removes the row; Cancel closes the dialog with no action.
     */
    private fun confirmDelete(row: com.quadevex.tv.data.local.entity.RowConfigEntity) {
        AlertDialog.Builder(requireContext())
            .setTitle("Delete Row")
            .setMessage("Delete \"${row.title}\"?")
            .setPositiveButton("Delete") { _, _ ->
                rowConfigRepository.deleteRow(row)
                Toast.makeText(requireContext(), "\"${row.title}\" deleted", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun confirmReset() {
        // The screen is read once here, so the dialog text and the toast name the same screen;
        // resetToDefaults itself takes no screen argument.
        val screen = rowConfigRepository.getCurrentScreen()
        AlertDialog.Builder(requireContext())
            .setTitle("Reset to Defaults")
            .setMessage("Restore the default rows of ${screenName(screen)}? Added rows are removed.")
            .setPositiveButton("Reset") { _, _ ->
                rowConfigRepository.resetToDefaults()
                Toast.makeText(requireContext(), screenName(screen) + " rows reset to defaults", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
