package com.selnozo.companion.core.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemButton
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.updateItem
import kotlin.reflect.KClass

/**
 * ItemCustomAdapter Class
 *
 * A RecyclerView.Adapter implementation for handling a list of ItemCustom objects.
 * It handles different types of view items by using a dynamic mapping system, allowing developers to register custom view holder creation logic.
 * Supported item types include ItemHeader and ItemButton, with support for registering additional view types if needed.
 *
 * @property preOrder Determines whether layout properties (e.g., item position, separators) are computed in advance. Defaults to false.
 * @property onItemClicked Lambda callback invoked when an item is clicked. Provides the click position and corresponding ItemCustom.
 * @property onSwitchChange Lambda callback invoked when a switch's state changes. Provides the position, the new switch state, its toggle state, and the associated ItemCustom.
 * @property onRequestSwitchChange Lambda callback invoked when a switch requests a state change. Provides the position, the requested state and associated ItemCustom.
 * @property onStartIconClicked Lambda callback invoked when the start icon of a view is clicked. Provides the click position and corresponding ItemCustom.
 * @property onClickIconEnd Lambda callback invoked when the end icon of a view is clicked. Provides the corresponding ItemCustom.
 * @property onClickMoreInfo Lambda callback invoked when the more info button is clicked. Provides the corresponding ItemCustom.
 */
class ItemCustomAdapter(
    private val preOrder: Boolean = false,
    onItemClicked: ((Int, ItemCustom) -> Unit)? = null,
    onSwitchChange: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    onRequestSwitchChange: ((Int, Boolean, ItemCustom) -> Unit)? = null,
    private val onStartIconClicked: ((Int, ItemCustom) -> Unit)? = null,
    private val onClickIconEnd: ((ItemCustom) -> Unit)? = null,
    onClickMoreInfo: ((ItemCustom) -> Unit)? = null,
    // The screens' other names for the callbacks above; the first one given wins.
    onItemClick: ((Int, ItemCustom) -> Unit)? = null,
    onClick: ((Int, ItemCustom) -> Unit)? = null,
    onClickItem: ((Int, ItemCustom) -> Unit)? = null,
    onClickListener: ((Int, ItemCustom) -> Unit)? = null,
    clickListener: ((Int, ItemCustom) -> Unit)? = null,
    itemClickListener: ((Int, ItemCustom) -> Unit)? = null,
    listener: ((Int, ItemCustom) -> Unit)? = null,
    onItemCustomClicked: ((Int, ItemCustom) -> Unit)? = null,
    onTitleClick: ((Int, ItemCustom) -> Unit)? = null,
    onItemSwitchChanged: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    onToggle: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    onToggledListener: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    switchChangeListener: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    switchListener: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = null,
    callbackOnSwitchCheckAndClick: ((Int, Boolean, ItemCustom) -> Unit)? = null,
    onMoreInfoClick: ((ItemCustom) -> Unit)? = null,
    itemInteractionListener: ((ItemCustom) -> Unit)? = null,
) : ListAdapter<ItemCustom, RecyclerView.ViewHolder>(ItemCustom.diffCallback) {

    private val onItemClicked: ((Int, ItemCustom) -> Unit)? = onItemClicked ?: onItemClick ?: onClick
        ?: onClickItem ?: onClickListener ?: clickListener ?: itemClickListener ?: listener
        ?: onItemCustomClicked ?: onTitleClick
    private val onSwitchChange: ((Int, Boolean, Boolean, ItemCustom) -> Unit)? = onSwitchChange
        ?: onItemSwitchChanged ?: onToggle ?: onToggledListener ?: switchChangeListener ?: switchListener
    private val onRequestSwitchChange: ((Int, Boolean, ItemCustom) -> Unit)? = onRequestSwitchChange
        ?: callbackOnSwitchCheckAndClick
    private val onClickMoreInfo: ((ItemCustom) -> Unit)? = onClickMoreInfo ?: onMoreInfoClick
        ?: itemInteractionListener

    /**
     * Data class to encapsulate information required for creating a ViewHolder.
     *
     * @property kClass The Kotlin class type of the item.
     * @property createViewHolder A lambda responsible for creating the ViewHolder instance.
     */
    data class ViewTypeInfo<out T : ItemCustom>(
        val kClass: KClass<out T>,
        val createViewHolder: (
            ViewGroup,
            ((Int, ItemCustom) -> Unit)?,
            ((Int, Boolean, Boolean, ItemCustom) -> Unit)?,
            ((Int, Boolean, ItemCustom) -> Unit)?,
            ((Int, ItemCustom) -> Unit)?,
            ((ItemCustom) -> Unit)?,
            ((ItemCustom) -> Unit)?
        ) -> RecyclerView.ViewHolder,
    )

    /**
     * A mapping of view types to their corresponding ViewTypeInfo.
     */
    private val viewTypeInfos: MutableMap<Int, ViewTypeInfo<out ItemCustom>> = mutableMapOf(
        TYPE_HEADER to ViewTypeInfo(
            kClass = ItemHeader::class,
            createViewHolder = ::createHeaderViewHolder,
        ),
        TYPE_BUTTON to ViewTypeInfo(
            kClass = ItemButton::class,
            createViewHolder = ::createButtonViewHolder,
        ),
        TYPE_ITEM to ViewTypeInfo(
            kClass = ItemCustom::class,
            createViewHolder = ::createCustomViewHolder,
        ),
    )

    /**
     * Companion object for ItemCustomAdapter.
     */
    companion object {
        /**
         * View type ids. TYPE_ITEM doubles as the fallback in getItemViewType and
         * onCreateViewHolder, and registerViewType with one of these keys replaces the built-in
         * entry.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_BUTTON = 2
    }

    /**
     * Creates a ViewHolder for a header item.
     *
     * @param parent The parent ViewGroup.
     * @param onItemClick The click callback for the header item.
     * @param onSwitchChange The switch change callback for the header item (not used).
     * @param onRequestSwitchChange The request switch callback for the header item (not used).
     * @param onStartIconClicked The start icon click callback for the header item (not used).
     * @param onClickIconEnd The end icon click callback for the header item (not used).
     * @param onClickMoreInfo The more info click callback for the header item (not used).
     * @return A ViewHolder for the header item.
     */
    private fun createHeaderViewHolder(
        parent: ViewGroup,
        onItemClick: ((Int, ItemCustom) -> Unit)?,
        onSwitchChange: ((Int, Boolean, Boolean, ItemCustom) -> Unit)?,
        onRequestSwitchChange: ((Int, Boolean, ItemCustom) -> Unit)?,
        onStartIconClicked: ((Int, ItemCustom) -> Unit)?,
        onClickIconEnd: ((ItemCustom) -> Unit)?,
        onClickMoreInfo: ((ItemCustom) -> Unit)?
    ): ItemHeaderViewHolder {
        // Headers only react to item clicks. The other callbacks are accepted so the signature
        // matches ViewTypeInfo.createViewHolder.
        return ItemHeaderViewHolder.create(parent, onItemClick)
    }

    /**
     * Creates a ViewHolder for a button item.
     *
     * @param parent The parent ViewGroup.
     * @param onItemClick The click callback for the button item.
     * @param onSwitchChange The switch change callback for the button item (not used).
     * @param onRequestSwitchChange The request switch callback for the button item (not used).
     * @param onStartIconClicked The start icon click callback for the button item (not used).
     * @param onClickIconEnd The end icon click callback for the button item (not used).
     * @param onClickMoreInfo The more info click callback for the button item (not used).
     * @return A ViewHolder for the button item.
     */
    private fun createButtonViewHolder(
        parent: ViewGroup,
        onItemClick: ((Int, ItemCustom) -> Unit)?,
        onSwitchChange: ((Int, Boolean, Boolean, ItemCustom) -> Unit)?,
        onRequestSwitchChange: ((Int, Boolean, ItemCustom) -> Unit)?,
        onStartIconClicked: ((Int, ItemCustom) -> Unit)?,
        onClickIconEnd: ((ItemCustom) -> Unit)?,
        onClickMoreInfo: ((ItemCustom) -> Unit)?
    ): ItemButtonViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_button,
            parent,
            false
        )
        return ItemButtonViewHolder(
            binding,
            onItemClick
        )
    }

    /**
     * Creates a ViewHolder for a custom item.
     *
     * @param parent The parent ViewGroup.
     * @param onItemClick The click callback for the custom item.
     * @param onSwitchChange The switch change callback for the custom item.
     * @param onRequestSwitchChange The request switch callback for the custom item.
     * @param onStartIconClicked The start icon click callback for the custom item.
     * @param onClickIconEnd The end icon click callback for the custom item.
     * @param onClickMoreInfo The more info click callback for the custom item.
     * @return A ViewHolder for the custom item.
     */
    private fun createCustomViewHolder(
        parent: ViewGroup,
        onItemClick: ((Int, ItemCustom) -> Unit)?,
        onSwitchChange: ((Int, Boolean, Boolean, ItemCustom) -> Unit)?,
        onRequestSwitchChange: ((Int, Boolean, ItemCustom) -> Unit)?,
        onStartIconClicked: ((Int, ItemCustom) -> Unit)?,
        onClickIconEnd: ((ItemCustom) -> Unit)?,
        onClickMoreInfo: ((ItemCustom) -> Unit)?
    ): ItemCustomViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_custom_item,
            parent,
            false
        )
        return ItemCustomViewHolder(
            binding,
            onItemClick,
            onSwitchChange,
            onRequestSwitchChange,
            onStartIconClicked,
            onClickIconEnd,
            onClickMoreInfo
        )
    }

    /**
     * Determines the view type of the item at the given position.
     *
     * @param position The position of the item in the list.
     * @return The view type.
     */
    override fun getItemViewType(position: Int): Int {
        // Matching is by simple class name, not by type hierarchy. A subclass of ItemHeader does
        // not match ItemHeader and falls through to TYPE_ITEM. mutableMapOf keeps insertion order,
        // so when two registered classes share a simple name, the first entry wins.
        viewTypeInfos.forEach { (key, value) ->
            if (value.kClass.simpleName == getItem(position)::class.java.simpleName) {
                return key
            }
        }
        // Reached for any ItemCustom subclass whose simple name is not registered.
        return TYPE_ITEM
    }

    /**
     * Submits a new list of items to the adapter.
     * Performs pre-ordering adjustments if `preOrder` is false.
     *
     * @param list The list of items to display.
     */
    override fun submitList(list: List<ItemCustom>?) {
        // With preOrder the list goes in untouched, so the caller must have set itemPosition,
        // onlyOne, separators and margins already.
        if (preOrder) {
            super.submitList(list)
            return
        }
        // Layout fields are written into the items themselves, based on each item's neighbours.
        // Example for [H, A, B, H, C]: A=101, B=103, C=101 with onlyOne, the second H gets a top
        // margin, and only A shows a separator. indexOf returns the first equal element, so equal
        // items all take the neighbours of the first occurrence. A null list skips this step and
        // goes straight to super.
        fun layoutOf(item: ItemCustom) =
            listOf(item.isEnableMarginTopOfFirst, item.isOnlyOne, item.itemPosition, item.isEnableSeparateView)
        val changed = mutableListOf<Int>()
        list?.forEach { item ->
            val index = list.indexOf(item)
            val before = layoutOf(item)
            // Only headers below the first row get extra top margin. A header at index 0 sits
            // flush with the top.
            item.isEnableMarginTopOfFirst = item is ItemHeader && index != 0
            // A non-header with a header or the list edge on both sides forms a group of one.
            item.isOnlyOne =
                item !is ItemHeader && list.getOrNull(index - 1).isNullOrHeader() && list.getOrNull(
                    index + 1
                )
                    .isNullOrHeader()
            // 101: first item of a group, 103: last item of a group, 102: otherwise
            item.itemPosition = when {
                item is ItemHeader -> 102

                // The previous neighbour is checked before the next one, so a single-item group
                // gets 101, not 103.
                list.getOrNull(index - 1).isNullOrHeader() -> 101

                list.getOrNull(index + 1).isNullOrHeader() -> 103

                else -> 102
            }
            // A separator follows an item only when another non-header item comes directly after
            // it. The last item of each group has none.
            item.isEnableSeparateView =
                item !is ItemHeader && !list.getOrNull(index + 1).isNullOrHeader()
            if (before != layoutOf(item)) {
                changed.add(index)
            }
        }
        // Items are shared with the previous list, so the diff cannot see layout changes. Rebind
        // the rows whose layout fields changed once the new list is committed.
        super.submitList(list) {
            changed.forEach(::notifyItemChanged)
        }
    }

    /**
     * Checks if the given item is null or is of type ItemHeader.
     *
     * @return True if the item is null or an instance of ItemHeader, false otherwise.
     */
    private fun ItemCustom?.isNullOrHeader() = this == null || this is ItemHeader

    /**
     * Registers a new view type and its associated create functions.
     *
     * @param viewType The unique identifier for the view type.
     * @param viewTypeInfo The ViewTypeInfo object containing the view type information.
     */
    fun registerViewType(viewType: Int, viewTypeInfo: ViewTypeInfo<out ItemCustom>) {
        // Put or replace. Existing holders are not recreated, so registering before the first
        // submitList keeps every row on the new type.
        viewTypeInfos[viewType] = viewTypeInfo
    }

    /**
     * Binds data to the given ViewHolder at the specified position.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders that are not BaseViewHolder are left unbound.
        if (item != null && holder is BaseViewHolder<*>) {
            // Type arguments are erased at runtime, so this cast cannot check the item type. Each
            // holder must accept whatever ItemCustom subclass getItemViewType routed to it.
            @Suppress("UNCHECKED_CAST")
            val baseViewHolder = holder as? BaseViewHolder<ItemCustom>
            baseViewHolder?.bind(item)
        }
    }

    /**
     * Creates a ViewHolder for the given view type.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type for the item.
     * @return A ViewHolder for the specified view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to the generic custom item holder instead of failing.
        val actualViewType = if (!viewTypeInfos.keys.contains(viewType)) {
            TYPE_ITEM
        } else {
            viewType
        }
        // TYPE_ITEM is always a key and entries can only be replaced, never removed, so the lookup
        // is never null here.
        return viewTypeInfos[actualViewType]?.createViewHolder?.let { it(
            parent,
            onItemClicked,
            onSwitchChange,
            onRequestSwitchChange,
            onStartIconClicked,
            onClickIconEnd,
            onClickMoreInfo
        ) }!!
    }

    /**
     * Updates an item in the current list with the provided new item and refreshes the UI.
     *
     * @param newItem The ItemCustom object containing the updated data.
     */
    fun updateItem(newItem: ItemCustom) {
        // No new list is submitted. The refresh relies on notifyItemChanged for the row found by
        // tag.
        val list = currentList
        list.updateItem(newItem)
        val indexOf = list.indexOfByTag(newItem)
        // Skips the notify when no item with a matching tag is found.
        if (indexOf in list.indices) {
            notifyItemChanged(indexOf)
        }
    }
}
