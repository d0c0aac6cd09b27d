/*
 * Shows a vertical column of up to four map action buttons and animates them in and out together.
 * setMenuMaps, called directly or through refreshMenuItems and the provider, decides which buttons
 * are visible and records them in visibleButtons. The two animators scale and fade all four
 * buttons, and their listeners toggle the recorded buttons' visibility and the menuShown flag.
 * animateShow and animateHide read that flag and the running state of both animators, so a request
 * made mid-animation reverses it. anchorTo and anchorBottomEnd place the view inside a
 * CoordinatorLayout.
 */
package com.selnozo.companion.map.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FlyMenuLayoutInternalBinding
import com.selnozo.companion.map.uiPrototype.MenuMap

class FlyMenu(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    companion object

    /**
     * Supplies the wanted entries on refreshMenuItems; a null provider or a null result leaves the
     * menu as it is.
     */
    private var menuMapItemsProvider: (() -> ArrayList<MenuMap>?)? = null
    private val binding: FlyMenuLayoutInternalBinding = customViewInflate(FlyMenuLayoutInternalBinding::inflate)
    private var menuMaps = mutableListOf<MenuMap>()
    /**
     * Buttons made visible by setMenuMaps; only these are shown again when the show animation
     * starts, so entries left out stay gone.
     */
    private var visibleButtons = mutableListOf<AppCompatImageView>()
    /**
     * Starts true, so animateShow does nothing until a hide has started.
     */
    private var menuShown: Boolean = true
    private var anchorId: Int = NO_ID

    /**
     * Created on the first call of animateShow or animateHide, since both read each animator's
     * isStarted.
     */
    private val mShowAnimatorUpdate by lazy { createShowAnimator() }
    private val mHideAnimatorUpdate by lazy { createHideAnimator() }

    init {
        orientation = VERTICAL
        val padding = context.getDimensionPixels(R.dimen.dimen12dp)
        setPaddingRelative(padding, padding, padding, padding)
    }

    // While RSA towing, the vehicle location entry is left out.
    fun getMenuMaps(isRsaTowing: Boolean = false): List<MenuMap> {
        // Filtering returns a new list; otherwise the internal list itself is returned, so later
        // setMenuMaps calls show through it.
        return if (isRsaTowing) menuMaps.filter { it != MenuMap.VehicleLocation }.toList() else menuMaps
    }

    var getMenuMapItems: (() -> ArrayList<MenuMap>?)?
        get() = menuMapItemsProvider
        set(value) {
            menuMapItemsProvider = value
        }

    val historyButton: View
        get() = binding.btnVehicleHistory
    val deviceButton: View
        get() = binding.btnCenterDevice
    val vehicleButton: View
        get() = binding.btnCenterVehicle

    fun anchorBottomEnd() {
        // The cast throws unless the view carries CoordinatorLayout.LayoutParams; assigning
        // layoutParams back makes the view lay out again.
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.anchorId = NO_ID
        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        layoutParams.anchorGravity = Gravity.TOP or Gravity.END
        this.layoutParams = layoutParams
        anchorId = NO_ID
    }

    fun animateShow() {
        // Skips only when fully shown; if the hide is still running, the call goes on and reverses
        // it. Cancelling an Animator also runs onAnimationEnd, so a cancelled hide first gones the
        // buttons and clears menuShown before the show start listener shows them again.
        if (menuShown && !mHideAnimatorUpdate.isStarted) return
        if (mHideAnimatorUpdate.isStarted) {
            mHideAnimatorUpdate.cancel()
        }
        if (mShowAnimatorUpdate.isStarted) {
            mShowAnimatorUpdate.cancel()
        }
        mShowAnimatorUpdate.start()
    }

    fun animateHide() {
        // Returns only when fully hidden; a show still running is cancelled, which sets menuShown
        // to true through its end listener, before the hide starts.
        if (!menuShown && !mShowAnimatorUpdate.isStarted) return
        if (mHideAnimatorUpdate.isStarted) {
            mHideAnimatorUpdate.cancel()
        }
        if (mShowAnimatorUpdate.isStarted) {
            mShowAnimatorUpdate.cancel()
        }
        mHideAnimatorUpdate.start()
    }

    fun anchorTo(bsView: View) {
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        // Anchors to the given view's id with top gravity; anchorGravity keeps whatever value was
        // last set, such as the one from anchorBottomEnd.
        layoutParams.anchorId = bsView.id
        layoutParams.gravity = Gravity.TOP
        this.layoutParams = layoutParams
        anchorId = bsView.id
    }

    fun refreshMenuItems() {
        menuMapItemsProvider?.invoke()?.let {
            // List equality compares entries in order, so the same entries in another order still
            // trigger a rebuild.
            if (menuMaps != it) {
                setMenuMaps(it)
            }
        }
    }

    fun setMenuMaps(menuMaps: ArrayList<MenuMap>) {
        // All four buttons are hidden first so entries dropped from the new list disappear;
        // showing does not reorder views, so screen order comes from the layout, not from the
        // list.
        binding.btnVehicleHistory.gone()
        binding.btnCenterDevice.gone()
        binding.btnCenterVehicle.gone()
        binding.btnScanQr.gone()
        visibleButtons.clear()
        this.menuMaps.clear()
        this.menuMaps.addAll(menuMaps)
        // A duplicate entry shows its button once but adds it to visibleButtons twice.
        this.menuMaps.forEach {
            when (it) {
                MenuMap.TripHistory -> {
                    binding.btnVehicleHistory.show()
                    visibleButtons.add(binding.btnVehicleHistory)
                }
                MenuMap.DeviceLocation -> {
                    binding.btnCenterDevice.show()
                    visibleButtons.add(binding.btnCenterDevice)
                }
                MenuMap.VehicleLocation -> {
                    binding.btnCenterVehicle.show()
                    visibleButtons.add(binding.btnCenterVehicle)
                }
                MenuMap.ChargingScanQR -> {
                    binding.btnScanQr.show()
                    visibleButtons.add(binding.btnScanQr)
                }
            }
        }
    }

    fun setOnClickHistoryButtonListener(listener: View.OnClickListener) {
        binding.btnVehicleHistory.setOnClickListener(listener)
    }

    fun setOnClickLocateDeviceButtonListener(listener: View.OnClickListener) {
        binding.btnCenterDevice.setOnClickListener(listener)
    }

    fun setOnClickLocateVehicleButtonListener(listener: View.OnClickListener) {
        binding.btnCenterVehicle.setOnClickListener(listener)
    }

    fun setOnClickScanQrButtonListener(listener: View.OnClickListener) {
        binding.btnScanQr.setOnClickListener(listener)
    }

    private fun createHideAnimator(): ValueAnimator {
        // Runs from 1 to 0 over 300 ms; the end listener gones only the recorded buttons and marks
        // the menu hidden.
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener(this@FlyMenu::updateHideFrame)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    visibleButtons.forEach { it.gone() }
                    menuShown = false
                }

                override fun onAnimationStart(animation: Animator) = Unit

            })
        }
    }

    private fun updateHideFrame(valueAnimator: ValueAnimator) {
        // Every button is updated, including gone ones; a value of 0.25 draws each at a quarter of
        // its size and a quarter of full opacity.
        val animatedValue = valueAnimator.animatedValue as Float
        binding.btnVehicleHistory.scaleX = animatedValue
        binding.btnVehicleHistory.scaleY = animatedValue
        binding.btnVehicleHistory.alpha = animatedValue
        binding.btnCenterDevice.scaleX = animatedValue
        binding.btnCenterDevice.scaleY = animatedValue
        binding.btnCenterDevice.alpha = animatedValue
        binding.btnCenterVehicle.scaleX = animatedValue
        binding.btnCenterVehicle.scaleY = animatedValue
        binding.btnCenterVehicle.alpha = animatedValue
        binding.btnScanQr.scaleX = animatedValue
        binding.btnScanQr.scaleY = animatedValue
        binding.btnScanQr.alpha = animatedValue
    }

    private fun createShowAnimator(): ValueAnimator {
        // Runs from 0 to 1 over 300 ms; the recorded buttons are made visible at the start so the
        // growth is seen, and menuShown turns true only at the end.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener(this@FlyMenu::updateShowFrame)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    menuShown = true
                }

                override fun onAnimationStart(animation: Animator) {
                    visibleButtons.forEach { it.show() }
                }

            })
        }
    }

    private fun updateShowFrame(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        binding.btnVehicleHistory.scaleX = animatedValue
        binding.btnVehicleHistory.scaleY = animatedValue
        binding.btnVehicleHistory.alpha = animatedValue
        binding.btnCenterDevice.scaleX = animatedValue
        binding.btnCenterDevice.scaleY = animatedValue
        binding.btnCenterDevice.alpha = animatedValue
        binding.btnCenterVehicle.scaleX = animatedValue
        binding.btnCenterVehicle.scaleY = animatedValue
        binding.btnCenterVehicle.alpha = animatedValue
        binding.btnScanQr.scaleX = animatedValue
        binding.btnScanQr.scaleY = animatedValue
        binding.btnScanQr.alpha = animatedValue
    }
}
