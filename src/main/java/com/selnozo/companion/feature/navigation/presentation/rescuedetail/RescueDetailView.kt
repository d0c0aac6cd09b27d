/*
 * A map bottom-sheet panel that shows rescue vehicle details: either a travel time and distance or
 * a fallback title, plus a description, plate number and two phone numbers that open the dialer
 * when tapped. setupMapBS attaches the sheet's BottomSheetBehavior, registers the view with the
 * mediator and requests the expanded state. After that, show and hide first report the collapsed
 * or hidden state to the mediator and then apply it to the sheet. bindData keeps the data, so a
 * language change while the view is listening can rebuild the title in the new locale.
 */
package com.selnozo.companion.feature.navigation.presentation.rescuedetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRescueDetailData
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.databinding.BsRescueDetailLayoutInternalBinding
import java.util.Locale

class RescueDetailView(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs), MapBSViewBase,
    VFLocale.OnLanguageChangeListener {
    private lateinit var binding: BsRescueDetailLayoutInternalBinding

    init {
        binding = customViewInflate(
            this,
            BsRescueDetailLayoutInternalBinding::inflate
        )
        // Padding goes on the start, end and bottom only; the top edge stays flush.
        val padding = context.getDimensionPixels(R.dimen.dimen16dp)
        setPaddingRelative(padding, 0, padding, padding)
        orientation = VERTICAL

        // LISTENERS
        binding.bsRescueDetailVehiclePhoneNumber.setOnClickListener { v ->
            context.dialPhone(binding.vrPhoneNumberContent.text.toString())
        }
        // Both dial handlers read the text shown at tap time, which bindData fills from
        // phoneNumber and centerHotline; before bindData they dial whatever the layout holds.
        binding.bsRescueDetailVehicleCenterHotline.setOnClickListener { v ->
            context.dialPhone(binding.hotlineContent.text.toString())
        }
    }

    /**
     * The shared instance is fetched on every access rather than kept in a field.
     */
    private val locationManager: VFLocale
        get() = VFLocale.getSharedInstance()
    /**
     * Null until setupMapBS. Every use is null-safe, so show or hide called earlier only notify
     * the mediator.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mediator: IMapBSMediator? = null
    /**
     * Null until bindData; while null, onLanguageChanged returns without touching the title.
     */
    private var rescueData: BSRescueDetailData? = null

    override val view: View
        get() = this

    /**
     * peekType is not read. The mediator is told about the new state before the sheet is moved to
     * it.
     */
    override fun show(peekType: BSPeekHeightType) {
        locationManager.addListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null
                || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    override fun hide() {
        locationManager.removeListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)

        // The collapse callback clears isHideable, and BottomSheetBehavior only accepts
        // STATE_HIDDEN while hideable, so this must be set before the state change below.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout params
     * carry a BottomSheetBehavior. mapBSAction and peekType are not used here.
     */
    override fun setupMapBS(
        mediator: IMapBSMediator?,
        mapBSAction: MapBSAction?, peekType: BSPeekHeightType
    ) {
        locationManager.addListener(this)
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Once the sheet reaches collapsed, the user can no longer swipe it away; only hide()
            // makes it hideable again.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior(this@RescueDetailView)?.isHideable = false
                }
            }
        })

        this.mediator = mediator
        this.mediator?.onViewRegistered(this)
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onLanguageChanged(locale: Locale) {
        // This stops early when nothing has been bound yet.
        updateAddressText(rescueData ?: return)
    }

    private fun updateAddressText(data: BSRescueDetailData) {
        // Both values are needed. For example, a duration and a length give "time (distance)"
        // built from formatDuration and formatDistance. If either one is null, the static
        // titleResId text is shown instead.
        if (data.lengthInMeters != null && data.durationInSeconds != null) {

            // The duration is formatted with the localized context, so onLanguageChanged picks up
            // the new language.
            val time = MapUtils.formatDuration(
                context.localized(),
                data.durationInSeconds
            )
            val fromDistance = TextUtils.formatDistance(context, data.lengthInMeters)
            val timeAndDistance = "$time ($fromDistance)"

            binding.title.text = timeAndDistance
        } else {
            binding.title.setLocalize(data.titleResId)
        }
    }

    /**
     * The title is built first, then the description, plate and phone fields are filled from the
     * same data.
     */
    fun bindData(data: BSRescueDetailData) {
        this.rescueData = data
        updateAddressText(data.also { this.rescueData = it })
        binding.lbDes.setLocalize(data.desResId)
        binding.licencePlateNumber.text = data.rescuePlate
        binding.vrPhoneNumberContent.text = data.phoneNumber
        binding.hotlineContent.text = data.centerHotline
    }

    private fun getBottomSheetBehavior(view: RescueDetailView): BottomSheetBehavior<*>? {
        return view.bottomSheetBehavior
    }
}
