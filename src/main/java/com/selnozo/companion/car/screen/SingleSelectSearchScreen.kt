/*
 * Shows a searchable list in a SearchTemplate, loads the items in the background and marks the
 * selected one. While validity is Invalid, onGetTemplate starts the load and shows a spinner.
 * After loading, filterList fills items and calls invalidate, so the next onGetTemplate shows the
 * rows. Typed text goes through queryFlow, is debounced and filters items again. Subclasses supply
 * the items, their text and the stored selection. Tapping a row selects it, sets the screen result
 * and pops; Clear resets the selection and pops.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.car.R
import com.selnozo.companion.car.utils.getConstraintLimit
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.VFTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen that lets the user search a list of items and select one of them.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
abstract class SingleSelectSearchScreen<T>(
    ctx: CarContext
) : Screen(ctx), SearchTemplate.SearchCallback {

    /**
     * Items for search and selection. It stays invalid until they are loaded.
     */
    private var validity: Validity<List<T>> = Validity.Invalid

    /**
     * Holds the sorted and filtered rows that are shown. It stays empty until filterList runs on a
     * loaded list.
     */
    private var items: List<T> = emptyList()

    private var query = ""

    /**
     * Upper bound on how many rows filterList keeps.
     */
    private val maxResults =
        ctx.getConstraintLimit(0)

    private val checkedIcon = CarIcon.Builder(
        IconCompat.createWithResource(
            carContext,
            R.drawable.baseline_radio_button_checked_24
        )
    ).setTint(CarColor.PRIMARY).build()

    private val uncheckedIcon = CarIcon.Builder(
        IconCompat.createWithResource(
            carContext,
            R.drawable.baseline_radio_button_unchecked_24
        )
    ).setTint(CarColor.PRIMARY).build()

    /**
     * Holds the latest search text. A StateFlow ignores a value equal to its current one, so
     * submitting unchanged text does not filter again.
     */
    private val queryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Filtering runs only after 500 ms with no new query, and collection stops when the screen's
     * lifecycle ends. The initial empty value also filters once, which leaves items empty if
     * nothing is loaded yet.
     */
    init {
        queryFlow
            .debounce(500)
            .mapLatest { filterList(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * Load [items] to search and selection.
     */
    abstract suspend fun loadItems(): List<T>

    /**
     * Used to create proper text for [Row].
     *
     * @param item Input entity.
     * @return [String] title for the [Row].
     */
    abstract fun getItemText(item: T): String

    /**
     * Check whether the item is selected or not.
     */
    abstract fun isItemSelected(item: T): Boolean

    /**
     * Use this method to inform it was selected.
     */
    abstract fun selectItem(item: T)

    /**
     * Use this method to clear settings.
     */
    abstract fun clearSelection()

    protected fun setValidity(validity: Validity<List<T>>) {
        this.validity = validity
    }

    /**
     * Build row based title and icon for item.
     *
     * @param items List<T> item.
     * @return ItemList built successful.
     */
    private fun buildItemList(items: List<T>): ItemList {
        return ItemList.Builder().apply {
            items.forEach { item ->
                val icon = if (isItemSelected(item)) checkedIcon else uncheckedIcon
                val row = Row.Builder()
                    .setTitle(getItemText(item))
                    .setImage(icon)
                    .setOnClickListener {
                        selectItem(item)
                        // setResult hands the item to a caller that pushed this screen for a
                        // result once the pop happens.
                        setResult(item)
                        screenManager.pop()
                    }
                    .build()
                addItem(row)
            }
        }.build()
    }

    /**
     * Filter [items] based on the [query].
     *
     * @param query input from user.
     */
    private fun filterList(query: String) {
        // Sorting comes before filtering. With no loaded list the result is empty.
        items = validity
            .getValueOrNull()
            ?.sortedWith { o1, o2 ->
                val t1 = getItemText(o1).lowercase()
                val t2 = getItemText(o2).lowercase()
                t1 compareTo t2
            }
            ?.sortedWith { o1, o2 ->
                val isO1Selected = !isItemSelected(o1)
                val isO2Selected = !isItemSelected(o2)
                isO1Selected compareTo isO2Selected
            }
            ?.filter {
                // Both sides go through the same normalize and lowercase steps, and an empty query
                // matches every item.
                VFTextUtils.normalize(getItemText(it)).lowercase()
                    .contains(VFTextUtils.normalize(query).lowercase())
            }
            ?.take(maxResults)
            ?: emptyList()
        // Asks the host for a new template, so onGetTemplate shows the new items.
        invalidate()
    }

    /**
     * Build action strip for current screen.
     */
    private fun buildActionStrip(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setTitle(
                        carContext.localized().getString(R.string.common_btn_clear)
                    )
                    .setOnClickListener {
                        // No result is set here, unlike a row tap, so a caller gets nothing back.
                        clearSelection()
                        screenManager.pop()
                    }
                    .build()
            )
            .build()
    }

    /**
     * Show error message.
     */
    private suspend fun showLoadingError(): Unit = withContext(Dispatchers.Main) {
        CarToast.makeText(
            carContext,
            carContext.localized().getString(R.string.msg_service_unavailable),
            CarToast.LENGTH_LONG
        ).show()
        // Leaves the screen because there is nothing to show.
        screenManager.pop()
    }


    override fun onSearchTextChanged(searchText: String) {
        queryFlow.value = searchText
    }

    override fun onSearchSubmitted(searchText: String) {
        queryFlow.value = searchText
    }

    override fun onGetTemplate(): Template {
        if (validity == Validity.Invalid) {
            // The load runs off the main thread and stays inside lifecycleScope, so it ends with
            // the screen.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val list = loadItems()
                    withContext(Dispatchers.Main) {
                        setValidity(Validity.Valid(list))
                        // Passing the current query makes text typed during loading apply as soon as
                        // the items arrive.
                        filterList(queryFlow.value)
                    }
                } catch (e: Exception) {
                    // Any exception from loadItems ends in a toast and a pop, run on the main
                    // thread.
                    showLoadingError()
                }
            }
        }

        val builder = SearchTemplate.Builder(this)
            .setHeaderAction(Action.BACK)
            .setActionStrip(buildActionStrip())

        // Until the load succeeds, the template shows a loading indicator instead of rows.
        if (validity is Validity.Valid<*>) {
            builder.setItemList(buildItemList(items))
        } else {
            builder.setLoading(true)
        }

        return builder.build()
    }

}
