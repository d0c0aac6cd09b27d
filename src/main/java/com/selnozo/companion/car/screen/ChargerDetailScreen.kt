/*
 * Shows a car-screen detail pane for one charging station, with a directions button and four
 * information rows. Construction starts two asynchronous Glide loads: a bundled placeholder and
 * the station's first photo. Each is composited with the station's pin icon into a square bitmap.
 * Each finished bitmap is stored through a setter that calls invalidate(), so the host calls
 * onGetTemplate again and the pane is rebuilt with whichever image is ready by then. Rows are
 * regenerated from the station on every rebuild.
 */
package com.selnozo.companion.car.screen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarIconSpan
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.model.station.Connector
import com.selnozo.companion.car.data.model.station.Station
import com.selnozo.companion.car.data.model.station.createMapIntent
import com.selnozo.companion.car.utils.StationUtils
import com.selnozo.companion.car.utils.createDistance
import com.selnozo.companion.car.utils.haversineDistance
import com.selnozo.companion.core.managers.localizedContext
import kotlin.math.roundToInt

/**
 * The location is optional; when it is null the distance row shows only its heading.
 */
class ChargerDetailScreen(
    ctx: CarContext,
    private val station: Station,
    private val location: Location?,
) : Screen(ctx) {
    /**
     * Composited station photo. It stays null until its load finishes, and stays null for good
     * when the station lists no images.
     */
    private var stationBitmap: Bitmap? = null
    /**
     * Composited placeholder, shown in the pane only while stationBitmap is still null.
     */
    private var placeholderBitmap: Bitmap? = null

    // Pane images require Car App API level 4
    private val isLargeScreen: Boolean = ctx.carAppApiLevel >= 4

    /**
     * Both loads only start here, and their callbacks may arrive in either order. The order does
     * not matter, because onGetTemplate always prefers the station photo when it exists.
     */
    init {
        loadPlaceholder()
        loadStationImage()
    }

    companion object {
        /**
         * Hands the station's navigate intent to the host through startCarApp. It lives in the
         * companion object, so the screen is passed in explicitly.
         */
        private fun navigateToStation(screen: ChargerDetailScreen) {
            screen.carContext.startCarApp(screen.station.createMapIntent(CarContext.ACTION_NAVIGATE))
        }
    }

    /**
     * Assigning through this property rather than the backing field is what triggers the template
     * refresh; the placeholder property below works the same way.
     */
    private var setStationBitmap: Bitmap?
        get() = stationBitmap
        set(value) {
            stationBitmap = value
            invalidate()
        }
    private var setPlaceholderBitmap: Bitmap?
        get() = placeholderBitmap
        set(value) {
            placeholderBitmap = value
            invalidate()
        }

    private fun loadPlaceholder() {
        // Target edge in pixels is 480 dp on hosts at API level 4 or higher and 128 dp otherwise,
        // so at density 2.0 it is 960 or 256 px.
        val size = (carContext.resources.displayMetrics.density * (if (isLargeScreen) 480 else 128)).roundToInt()
        Glide.with(carContext).asBitmap()
            .load(R.drawable.image_aa_empty)
            .apply(RequestOptions.overrideOf(size))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(img: Bitmap, transition: Transition<in Bitmap>?) {
                    // The pin resource is chosen per station and drawn over the image.
                    val pinImgRes = StationUtils.getIcon(this@ChargerDetailScreen.station)
                    val pinImg = BitmapFactory.decodeResource(carContext.resources, pinImgRes)
                    val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    val matrix = Matrix()
                    // CENTER keeps the aspect ratio. For example, a 200x100 source in a 256 square
                    // is scaled to 256x128 and centred vertically, leaving transparent bands above
                    // and below.
                    matrix.setRectToRect(
                        RectF(0f, 0f, img.width.toFloat(), img.height.toFloat()),
                        RectF(0f, 0f, size.toFloat(), size.toFloat()),
                        Matrix.ScaleToFit.CENTER
                    )
                    canvas.drawBitmap(img.copy(Bitmap.Config.ARGB_8888, false), matrix, null)
                    // The pin's top-left corner sits four pin widths and heights in from the right
                    // and bottom edges. A 24x24 pin on a 256 canvas is drawn at (160,160) and
                    // covers 160 to 184.
                    canvas.drawBitmap(
                        pinImg,
                        (size - pinImg.width * 4).toFloat(),
                        (size - pinImg.height * 4).toFloat(),
                        null
                    )
                    this@ChargerDetailScreen.setPlaceholderBitmap = bmp
                }

                // Nothing to release here, because the composited bitmap was created separately
                // from the one Glide clears.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
    }

    private fun loadStationImage() {
        // Only the first image is used. With null or empty images no load starts and the
        // placeholder remains.
        this.station.images?.firstOrNull()?.let {
            // Same sizing as the placeholder, so either bitmap fits the same pane slot.
            val size = (carContext.resources.displayMetrics.density * (if (isLargeScreen) 480 else 128)).roundToInt()
            Glide.with(carContext).asBitmap()
                .load(it.thumbnailOrUrl)
                .apply(RequestOptions.overrideOf(size))
                .into(object : CustomTarget<Bitmap>() {
                    // Same compositing as the placeholder, applied to the downloaded photo.
                    override fun onResourceReady(img: Bitmap, transition: Transition<in Bitmap>?) {
                        val pinImgRes = StationUtils.getIcon(this@ChargerDetailScreen.station)
                        val pinImg = BitmapFactory.decodeResource(carContext.resources, pinImgRes)
                        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bmp)
                        val matrix = Matrix()
                        matrix.setRectToRect(
                            RectF(0f, 0f, img.width.toFloat(), img.height.toFloat()),
                            RectF(0f, 0f, size.toFloat(), size.toFloat()),
                            Matrix.ScaleToFit.CENTER
                        )
                        canvas.drawBitmap(img.copy(Bitmap.Config.ARGB_8888, false), matrix, null)
                        canvas.drawBitmap(
                            pinImg,
                            (size - pinImg.width * 4).toFloat(),
                            (size - pinImg.height * 4).toFloat(),
                            null
                        )
                        this@ChargerDetailScreen.setStationBitmap = bmp
                        this@ChargerDetailScreen.invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }
                })
        }
    }

    /**
     * The host calls this after each invalidate, and it builds a fresh pane from the current
     * bitmaps and station fields.
     */
    override fun onGetTemplate(): Template {
        val navigationAction = Action.Builder().apply {
            setTitle(localizedContext(carContext).getString(R.string.common_btn_get_directions))
            setBackgroundColor(CarColor.BLUE)
            setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.baseline_navigation_24)).build())
            setOnClickListener {
                navigateToStation(this@ChargerDetailScreen)
            }
        }.build()
        val pane = Pane.Builder().apply {
            addAction(navigationAction)
            (stationBitmap ?: placeholderBitmap)?.let {
                if (isLargeScreen) {
                    val image = CarIcon.Builder(IconCompat.createWithBitmap(it)).build()
                    setImage(image)
                }
            }
            generateRows(station).forEach {
                addRow(it)
            }
        }.build()

        // The title falls back to the localized unknown string when stationName is null.
        val stationName = this.station.stationName ?: localizedContext(carContext).getString(R.string.common_unknown)

        return PaneTemplate.Builder(pane)
            .setTitle(stationName)
            .setHeaderAction(Action.BACK)
            .build()
    }

    /**
     * Builds the rows in fixed order: address with parking and status, then distance, opening
     * hours and connectors.
     */
    private fun generateRows(station: Station) = mutableListOf<Row>().apply {
        // Row 1: Station address
        val logo = this@ChargerDetailScreen.stationBitmap
        Row.Builder().apply {
            setTitle(station.stationAddress ?: localizedContext(carContext).getString(R.string.common_unknown))
            // Small-screen hosts get only the station photo as a row image; the placeholder is
            // never used here.
            if (!this@ChargerDetailScreen.isLargeScreen && logo != null) {
                setImage(CarIcon.Builder(IconCompat.createWithBitmap(logo)).build())
            }
            val rowText = SpannableStringBuilder()
            // Parking fee
            val parkingStatus = if (station.isFreeParking == true) {
                R.string.CA50303_free
            } else {
                R.string.CA50303_paid
            }
            // A single space carries the CarIconSpan so the icon replaces it, and the plain space
            // appended next separates the icon from the label, as in every row.
            rowText.append(
                " ",
                CarIconSpan.create(
                    (CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_aa_parking)).build())
                ),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rowText.append(" ")
            rowText.append(localizedContext(carContext).getString(parkingStatus))
            rowText.append(" · ")
            // Station status
            val statusStr = StationUtils.getStatusText(carContext, station)
            // Status text is coloured with the station colour from StationUtils.
            rowText.append(
                statusStr,
                ForegroundCarColorSpan.create(StationUtils.getStationColor(station)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            addText(rowText)
        }.build().let {
            add(it)
        }
        // Row 2: distance
        Row.Builder().apply {
            val rowText = SpannableStringBuilder()
            rowText.append(
                " ",
                CarIconSpan.create((CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_aa_distance)).build())),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rowText.append(" ")
            rowText.append(localizedContext(carContext).getString(R.string.common_distance_space))
            setTitle(rowText)
            // Without a location the row has a title and no text.
            this@ChargerDetailScreen.location?.let { loc ->
                val rowText = SpannableStringBuilder()
                val distanceVal = loc.run {
                    haversineDistance(latitude, longitude, station.latitude, station.longitude)
                }
                distanceVal.createDistance(3)
                // The host renders the DistanceSpan as the formatted distance in place of this
                // literal text.
                rowText.append(
                    "distance",
                    DistanceSpan.create(distanceVal.createDistance(3)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )?.run { addText(this) }
            }
        }.build().let {
            add(it)
        }
        // Row 3: Working time
        Row.Builder().apply {
            val rowText = SpannableStringBuilder()
            rowText.append(
                " ",
                CarIconSpan.create((CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_aa_open)).build())),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rowText.append(" ")
            rowText.append(localizedContext(carContext).getString(R.string.common_open))
            setTitle(rowText)
            addText(station.workingTimeDescription ?: localizedContext(carContext).getString(R.string.common_unknown))
        }.build().let {
            add(it)
        }
        // Row 4: connector info
        Row.Builder().apply {
            val rowText = SpannableStringBuilder()
            rowText.append(
                " ",
                CarIconSpan.create(
                    (CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            R.drawable.ic_aa_charging_port_types,
                        )
                    ).build())
                ),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            rowText.append(" ")
            rowText.append(localizedContext(carContext).getString(R.string.CA50408_charging_port_types))
            setTitle(rowText)
            // Connector info
            val connectors = SpannableStringBuilder()
            // Drops connectors whose typeOrDefault is -1 or whose total is not positive, then
            // groups by typeOrDefault. It keeps one connector per group, preferring AVAILABLE,
            // then BUSY, then any other status, and orders the survivors by type.
            station.connectors
                ?.asSequence()
                ?.filterNot { it.typeOrDefault == -1 || it.total <= 0 }
                ?.groupBy(Connector::typeOrDefault)
                ?.mapNotNull { (_, conns) ->
                    conns.minWithOrNull(compareBy {
                        when (it.status) {
                            "AVAILABLE" -> 0
                            "BUSY" -> 1
                            else -> 2
                        }
                    })
                }
                ?.sortedBy { it.type }
                ?.forEachIndexed { idx, connector ->
                    if (idx > 0) {
                        connectors.append(", ")
                    }
                    // Integer division by 1000, so 60000 shows as 60kW and 7400 as 7kW.
                    val type = connector.typeOrDefault / 1000
                    connectors.append("${connector.total}x ${type}kW")
                    // With count 2 and total 4 the row reads "4x 60kW (2/4)", and only the
                    // bracketed part is coloured by getConnectorColor.
                    val connStr = " (${connector.count}/${connector.total})"
                    connectors.append(connStr, ForegroundCarColorSpan.create(StationUtils.getConnectorColor(connector)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            // Empty when connectors is null or every entry was filtered out.
            if (connectors.isEmpty()) {
                connectors.append(localizedContext(carContext).getString(R.string.common_unknown))
            }
            addText(connectors)
        }.build().let {
            add(it)
        }
    }
}
