/*
 * Shows map locations as a vertical list inside a bottom sheet and reports the sheet's state to a
 * shared mediator that coordinates the map's sheets. setupMapBS has to run first: it installs the
 * adapter, takes the BottomSheetBehavior from this view, sets the peek height and registers with
 * the mediator. Until it runs, the adapter, behavior and mediator are null, so setLocations, show,
 * hide and restoreSheetState leave the sheet alone. State changes and slide offsets drive the
 * rounding of the background's top corners. Tapping a list item records the sheet state so that
 * restoreSheetState can return to it once.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsListPlaceLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class ListPlaceView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_ListPlaceView(context, attrs), MapBSViewBase {

    private val binding: BsListPlaceLayoutInternalBinding =
        customViewInflate(BsListPlaceLayoutInternalBinding::inflate)
    private var mediator: IMapBSMediator? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set only by an item click and cleared by restoreSheetState, so a saved state is restored at
     * most once.
     */
    private var savedState: Int? = null

    @Inject
    lateinit var chargingCreditRepo: ChargingCreditRepo

    /**
     * Only a LinearLayoutManager is scrolled; any other layout manager is ignored.
     */
    private fun scrollListToTop(view: ListPlaceView) {
        val recycler = view.binding.listPlaceRecycler
        (recycler.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    /**
     * The credit lambda reads chargingCreditRepo each time the adapter calls it, so the injected
     * field must be set by then. An item click saves the current sheet state, then looks the item
     * up in the adapter's current list by position. With a null placeAction, clicks do nothing.
     */
    private fun createAdapter(placeAction: ListPlaceAction?) = ListPlaceAdapter(
        {
            chargingCreditRepo.hasCredit()
        }, onItemClickListener = { position ->
            savedState = bottomSheetBehavior?.state
            listPlaceAdapter?.currentList?.get(position)?.let {
                placeAction?.onPlaceSelected(it)
            }
        }, onFavoriteClickListener = { position ->
            placeAction?.onFavoriteClick(position)
        }, onPromotionClickListener = {
            placeAction?.onPromotionClick()
        }
    )

    /**
     * Any peek type other than zero, one or two items falls back to the two-and-a-half-item
     * height.
     */
    private fun getPeekHeight(peekType: BSPeekHeightType): Int {
        return when (peekType) {
            BSPeekHeightType.LIST_ZERO_ITEM -> context.getDimensionPixels(R.dimen.peek_list_zero_item)
            BSPeekHeightType.LIST_ONE_ITEM -> context.getDimensionPixels(R.dimen.peek_list_one_item)
            BSPeekHeightType.LIST_TWO_ITEMS -> context.getDimensionPixels(R.dimen.peek_list_two_items)
            else -> context.getDimensionPixels(R.dimen.peek_list_two_half_items)
        }
    }

    /**
     * Read from the recycler on each access, so it stays null until setupMapBS installs an
     * adapter.
     */
    private val listPlaceAdapter: ListPlaceAdapter?
        get() = binding.listPlaceRecycler.adapter as? ListPlaceAdapter

    override fun setupMapBS(
        mediator: IMapBSMediator?,
        mapBSAction: MapBSAction?,
        peekType: BSPeekHeightType
    ) {
        binding.listPlaceRecycler.adapter = createAdapter(mapBSAction?.listPlaceAction)
        // BottomSheetBehavior.from throws unless this view's layout params carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this).apply {
            peekHeight = getPeekHeight(peekType)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The mediator hears every state, including dragging and settling. Corners
                    // change only on expanded (all square) and on collapsed or hidden (top
                    // rounded).
                    this@ListPlaceView.mediator?.onViewStateChanged(this@ListPlaceView, newState)
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> resetCornerRadius()
                        BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                            applyTopCornerRadius()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this@ListPlaceView.mediator?.onSlideOffset(slideOffset)
                    updateCornerRadius(slideOffset)
                }
            })
        }

        // The mediator is assigned after the callback is attached, so any callback that fires
        // earlier sees a null mediator. It is then told that the sheet starts collapsed.
        this.mediator = mediator
        this.mediator?.onViewRegistered(this)
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * With isViewList true, only the list data is replaced. Otherwise the list also scrolls back
     * to the top, the no-results view shows when the list is empty, and dragging is locked for an
     * empty list.
     */
    fun setLocations(listLocations: List<MapLocation>, isViewList: Boolean) {
        listPlaceAdapter?.submitList(listLocations)
        if (!isViewList) {
            // Posted so the scroll runs on a later pass of the message loop rather than right
            // away.
            post { scrollListToTop(this) }
            binding.viewNoResults.visibility =
                if (listLocations.isEmpty()) View.VISIBLE else View.GONE
            bottomSheetBehavior?.isDraggable = listLocations.isNotEmpty()
        }
    }

    override fun hide() {
        // The mediator is told before the behavior changes state.
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * A single drawable is shared by the three corner methods; each one mutates it and sets it
     * again as the root background.
     */
    private val backgroundDrawable: GradientDrawable by lazy {
        createBackgroundDrawable(context)
    }

    private val cornerRadius: Float by lazy {
        loadCornerRadius(context)
    }

    private fun applyTopCornerRadius() {
        // cornerRadii takes four x/y pairs in clockwise order, starting at the top-left corner.
        backgroundDrawable.cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // top-left
            cornerRadius, cornerRadius, // top-right
            0f, 0f, // bottom-right
            0f, 0f  // bottom-left
        )
        binding.root.background = backgroundDrawable
    }

    private fun resetCornerRadius() {
        // Setting cornerRadius replaces the per-corner array, so all four corners become square.
        backgroundDrawable.cornerRadius = 0f
        binding.root.background = backgroundDrawable
    }

    private fun createBackgroundDrawable(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.dark_map_color))
        }
    }

    private fun loadCornerRadius(context: Context): Float {
        return context.getDimensionPixels(R.dimen.dimen20dp).toFloat()
    }

    /**
     * The radius shrinks only after the offset passes 0.8. With a radius of 20: offset 0.9 gives
     * progress 0.5 and radius 10, and offset 1.0 gives 0. Offset 0.5 gives progress -1.5 and a raw
     * radius of 50, which minOf caps at 20.
     */
    private fun updateCornerRadius(slideOffset: Float) {
        val startOffset = 0.8f
        val range = (1f - startOffset)
        val progressFactor = (slideOffset - startOffset) / range

        val newRadius = minOf(cornerRadius - (cornerRadius * progressFactor), cornerRadius)

        backgroundDrawable.cornerRadii = floatArrayOf(
            newRadius, newRadius,
            newRadius, newRadius,
            0f, 0f, 0f, 0f
        )
        binding.root.background = backgroundDrawable
    }

    override val view: View
        get() = this

    /**
     * Adds a 0.5dp divider between rows, inset 16dp on the left and the right.
     */
    init {
        orientation = VERTICAL
        binding.listPlaceRecycler.addItemDecoration(
            InsetDividerDecoration(
                heightPx = DimensionUtils.dpToPx(0.5f).roundToInt(),
                color = ContextCompat.getColor(context, R.color.white_op_40),
                orientation = RecyclerView.VERTICAL,
                inset = context.getDimensionPixels(R.dimen.dimen16dp),
                rightInset = context.getDimensionPixels(R.dimen.dimen16dp),
            )
        )
    }

    /**
     * A saved state is reused only when isViewList is true and an item click has stored one.
     * Otherwise the sheet collapses at the given peek height. Both paths clear savedState.
     */
    fun restoreSheetState(peekType: BSPeekHeightType, isViewList: Boolean) {
        savedState.let {
            if (isViewList && it != null) {
                mediator?.onNextState(this, it)
                bottomSheetBehavior?.state = it
            } else {
                show(peekType)
            }

            savedState = null
        }
    }

    override fun show(peekType: BSPeekHeightType) {
        // Peek height is worked out again on every show, so each call can use a different peek
        // type.
        mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior?.apply {
            peekHeight = getPeekHeight(peekType)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Does nothing before an adapter is installed. Entries equal to NO_POSITION are skipped, and
     * every notification passes the payload 12 to the adapter.
     */
    fun notifyPositionsChanged(positions: Array<Int>) {
        val adapter = listPlaceAdapter ?: return
        if (positions.isEmpty()) {
            // Empty array → rebind entire list
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 12)
        } else {
            // Rebind only the specific positions
            positions.forEach { position ->
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(position, 12)
                }
            }
        }
    }
}
