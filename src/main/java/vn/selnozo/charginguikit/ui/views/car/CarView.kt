/*
 * Shows a vehicle image with a charging gun placed relative to it, both described by a JSON
 * string. setupData parses the JSON into vehicleInfo on a background coroutine. bindVehicle then
 * posts to the car image to load its drawable and call layoutGuns. layoutGuns needs scale, which
 * onLayout computes once from the car image width against the vehicle's declared width, so the gun
 * is placed by whichever of data or layout arrives later. chargingState is stored on its own, so
 * it can be set before data loads and is applied when the gun is placed.
 */
package vn.selnozo.charginguikit.ui.views.car

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.selnozo.charginguikit.databinding.LayoutCardViewBinding
import vn.selnozo.charginguikit.ui.views.car.data.Gun
import vn.selnozo.charginguikit.ui.views.car.data.VehicleInfo
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class CarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CarView(context, attrs, defStyleAttr) {


    private var binding: LayoutCardViewBinding? = null
    private val viewBinding: LayoutCardViewBinding get() = binding!!

    private var vehicleInfo: VehicleInfo? = null
    /**
     * Pixels per unit of the vehicle data. It stays null until a layout pass finds vehicleInfo.
     */
    private var scale: Double? = null
    private var handler: Handler? = null

    private var setupJob: Job? = null

    init {
        binding = LayoutCardViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
    }

    /**
     * Becomes true only after the scale is computed and the gun is placed, so onLayout keeps
     * retrying until data exists.
     */
    private var sized = false

    @Inject
    lateinit var gson: Gson

    //Trạng thái sạc
    enum class CarChargingState {
        /**
         * The static gun image shows only for ChargingFail and ChargingFull. Charging shows only
         * the animation, and NonCharging hides both.
         */
        NonCharging, Charging, ChargingFail, ChargingFull
    }

    private var chargingState = CarChargingState.NonCharging

    /**
     * Setup xe, cọc sạc bằng data
     */
    private fun bindVehicle(vehicleInfo: VehicleInfo) {
        val vehicle = vehicleInfo.vehicle
        // Posting moves the image and layout work onto the UI thread, because setupData calls this
        // from a background dispatcher.
        viewBinding.ivCar.post {
            viewBinding.ivCar.setImageResource(
                context.resources.getIdentifier(
                    "drawable/${vehicle.imageName}", null, context.packageName
                )
            )
            layoutGuns(vehicleInfo)
        }
    }

    /**
     * Vẽ cọc sạc
     */
    private fun layoutGuns(vehicleInfo: VehicleInfo) {
        // Does nothing until onLayout has set a scale. onLayout then calls this itself.
        val scale = scale ?: return
        // With a car image 300 px wide and a vehicle width of 600, the scale is 0.5, so a 100×80
        // gun becomes 50×40 px.
        val scaledWidth = (vehicleInfo.gun.width * scale).toInt()
        val scaledHeight = (vehicleInfo.gun.height * scale).toInt()
        val layoutParams = FrameLayout.LayoutParams(scaledWidth, scaledHeight).apply {
            gravity = Gravity.BOTTOM
            // Offsets use absolute values, so -40 at scale 0.5 becomes a 20 px margin. Both gun
            // views share these params and overlap exactly.
            leftMargin = abs(vehicleInfo.gunLeadingToVehicleLeading * scale).toInt()
            bottomMargin = abs(vehicleInfo.gunBottomToVehicleBottom * scale).toInt()
        }
        Timber.i("ivGun")
        viewBinding.ivGun.layoutParams = layoutParams
        viewBinding.vGunIsCharging.layoutParams = layoutParams

        // Applies the stored state now that both gun views are positioned.
        updateGunState(chargingState, vehicleInfo.gun)

        val animationId = context.resources.getIdentifier(
            "raw/${vehicleInfo.gun.animationNameWhenCharging}", null, context.packageName
        )
        viewBinding.vGunIsCharging.setAnimation(animationId)
    }

    /**
     * Cập nhật trạng thái của cọc sạc
     */
    private fun updateGunState(chargingState: CarChargingState, gun: Gun) {
        val isGunVisible = chargingState != CarChargingState.NonCharging && chargingState != CarChargingState.Charging
        viewBinding.ivGun.setVisibleOrGone(isGunVisible)
        
        val isAnimationVisible = chargingState == CarChargingState.Charging
        viewBinding.vGunIsCharging.setVisibleOrGone(isAnimationVisible)

        when (chargingState) {
            CarChargingState.Charging -> {
                viewBinding.ivGun.setImageResource(
                    context.resources.getIdentifier(
                        "drawable/${gun.imageName}", null, context.packageName
                    )
                )
                viewBinding.vGunIsCharging.playAnimation()
            }

            CarChargingState.ChargingFail -> {
                viewBinding.ivGun.setImageResource(
                    context.resources.getIdentifier(
                        "drawable/${gun.imageNameWhenError}", null, context.packageName
                    )
                )
                viewBinding.vGunIsCharging.cancelAnimation()
            }

            CarChargingState.ChargingFull -> {
                viewBinding.ivGun.setImageResource(
                    context.resources.getIdentifier(
                        "drawable/${gun.imageNameWhenFull}", null, context.packageName
                    )
                )
                viewBinding.vGunIsCharging.cancelAnimation()
            }

            CarChargingState.NonCharging -> {
                viewBinding.vGunIsCharging.cancelAnimation()
            }
        }

    }

    /**
     * Set trạng thái sạc
     */
    fun setStateCharging(chargingState: CarChargingState = CarChargingState.NonCharging) {
        this.chargingState = chargingState
        // Before data arrives only the state is stored, and layoutGuns applies it later.
        vehicleInfo?.gun?.let { updateGunState(chargingState, it) }
    }

    override fun onDetachedFromWindow() {
        // The animation is stopped before the binding is released, because the animation view is
        // reached through the binding.
        viewBinding.vGunIsCharging.cancelAnimation()
        handler?.removeCallbacksAndMessages(null)
        setupJob?.cancel()
        setupJob = null
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (!sized) {
            // This return leaves onLayout without setting sized when no data is loaded, so the
            // next layout tries again.
            val scale = 1.0 * viewBinding.ivCar.width / (vehicleInfo?.vehicle?.width ?: return)
            this.scale = scale
            layoutGuns(vehicleInfo ?: return)
            sized = true
        }
    }

    /**
     * Setup car, gun data from string
     */
    fun setupData(data: String) {
        // Cancel any existing setup job to prevent duplicate processing
        setupJob?.cancel()

        // Create new job for this setup
        setupJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                // Malformed JSON is caught below and only printed, which leaves any earlier
                // vehicleInfo in place.
                val info = gson.fromJson(data, VehicleInfo::class.java)
                // Stored before binding, so onLayout can compute scale from it even if the posted
                // work runs later.
                vehicleInfo = info

                // Binding posts the UI work to the view's thread
                this@CarView.vehicleInfo?.let { bindVehicle(it) }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

    }
}
