/*
 * A map bottom-sheet panel for one location. It shows the title and address and marks the favorite
 * button as selected when the location is a favorite. Its three buttons route to StopDetailAction
 * for favorite and add-stop, or to the coordinates callback with the location's words. setupMapBS
 * wires the buttons, takes the BottomSheetBehavior, registers with the mediator and asks for the
 * collapsed state; from then on every sheet state change is forwarded to the mediator. Button
 * handlers read the stored location at tap time, so each tap acts on whatever setLocation stored
 * last.
 */
package com.selnozo.companion.feature.navigation.presentation.stopdetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsStopDetailLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.map.model.MapLocation

class StopDetailView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), MapBSViewBase {
    /**
     * The binding is inflated during construction, so setLocation can fill views even before
     * setupMapBS.
     */
    private val binding = customViewInflate(
        this,
        BsStopDetailLayoutInternalBinding::inflate
    )
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mediator: IMapBSMediator? = null
    /**
     * When this is null, the title and address are shown empty and the favorite and add-stop
     * callbacks receive null.
     */
    private var stopLocation: MapLocation? = null
    /**
     * Taken from mapBSAction in setupMapBS; while it is null, the favorite and add-stop taps do
     * nothing.
     */
    private var stopAction: StopDetailAction? = null

    override val view: View
        get() = this

    /**
     * The peek height is re-read from the dimension resource on every show; peekType is ignored.
     */
    override fun show(peekType: BSPeekHeightType) {
        bottomSheetBehavior?.peekHeight = getDefaultPeekHeight()
        mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null
                || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    override fun hide() {
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)

        // The collapse callback clears isHideable, so hiding has to be re-enabled before
        // requesting STATE_HIDDEN.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun setupMapBS(
        mediator: IMapBSMediator?,
        mapBSAction: MapBSAction?, peekType: BSPeekHeightType
    ) {
        this.stopAction = mapBSAction?.stopDetailAction
        bottomSheetBehavior?.peekHeight = getDefaultPeekHeight()

        // The clicked View is passed along, but none of the handlers read it.
        binding.favoriteButton.setOnClickListener { v ->
            onDetailsClick(
                this,
                v
            )
        }
        binding.addStopButton.setOnClickListener { v ->
            onPrimaryClick(
                this,
                v
            )
        }
        // This handler gets its callback from the mapBSAction captured here rather than from the
        // stopAction field, though both resolve to the same stopDetailAction.
        binding.what3wordsButton.setOnClickListener { v ->
            onShareClick(
                this,
                mapBSAction,
                v
            )
        }

        // BottomSheetBehavior.from throws unless this view's layout params hold a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Drags by the user are reported as well, not only the state changes made by show
                // and hide.
                getMediator(this@StopDetailView)?.onViewStateChanged(this@StopDetailView, newState)
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior(this@StopDetailView)?.isHideable = false
                }
            }
        })

        this.mediator = mediator
        this.mediator?.onViewRegistered(this)
        // The sheet starts collapsed; the mediator is told before any call to show.
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun getDefaultPeekHeight(): Int = context.getDimensionPixels(
        R.dimen.peek_stop_detail_height
    )

    /**
     * Only the favorite button's selected state is re-evaluated from the given location. The
     * title, address and stored stopLocation stay unchanged, so later taps still use the location
     * from setLocation.
     */
    fun refresh(mapLocation: MapLocation) {
        updateSelection(mapLocation)
    }

    /**
     * The location is stored first because bindLocation reads the field, not the argument.
     */
    fun setLocation(data: MapLocation?) {
        this.stopLocation = data
        bindLocation(binding)
        updateSelection(data)
    }

    private fun getBottomSheetBehavior(view: StopDetailView): BottomSheetBehavior<*>? {
        return view.bottomSheetBehavior
    }

    private fun getMediator(view: StopDetailView): IMapBSMediator? {
        return view.mediator
    }

    private fun bindLocation(detailBinding: BsStopDetailLayoutInternalBinding) {
        detailBinding.title.text = stopLocation?.title
        // TextView marquee scrolling only runs on a selected view, if the layout enables it.
        detailBinding.title.isSelected = true
        detailBinding.address.text = stopLocation?.address
    }

    private fun onDetailsClick(stopView: StopDetailView, view: View) {
        stopView.stopAction?.onFavoriteClicked(stopView.stopLocation)
    }

    private fun onPrimaryClick(stopView: StopDetailView, view: View) {
        stopView.stopAction?.onStopClicked(stopView.stopLocation)
    }

    /**
     * Nothing is sent when either the location or its words is null.
     */
    private fun onShareClick(stopView: StopDetailView, action: MapBSAction?, view: View) {
        stopView.stopLocation?.words?.let {
            action?.stopDetailAction?.onCoordinatesSelected(it)
        }
    }

    private fun updateSelection(mapLocation: MapLocation?) {
        // A null location counts as not a favorite.
        binding.favoriteButton.isSelected = mapLocation != null && mapLocation.isFavorite
    }
}
