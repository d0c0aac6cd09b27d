/*
 * Collects the app's image helpers: timestamped file names and public Pictures paths, MediaStore
 * registration and saving, QR code rendering into bitmaps, and loading images into an ImageView
 * through Glide. Names flow from createFileName through getImageFile, getPicturesFile and
 * getOutputFile. These resolve a fixed subfolder of the public Pictures directory and return null
 * when storage is unmounted or the folder cannot be made. Each Glide loader builds one request per
 * call, and no state is shared between calls. The loaders with listeners report success or failure
 * through a callback and still let Glide set the image or error drawable.
 */
package com.selnozo.companion.core.utils.imageUtis

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.selnozo.companion.core.extensions.getFilePathFromUri
import com.selnozo.companion.core.utils.TimeUtils
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.HashMap

object ImageUtils {
    /**
     * Used only to tag the mkdirs failure log in getOutputFile.
     */
    private val TAG = ImageUtils::class.java.simpleName
    //create file name from the current timestamp, an optional suffix and the format's extension
    fun createFileName(
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        suffix: String? = null
    ): String {
        // The timestamp has one-second resolution, so calls in the same second with the same
        // suffix and format give the same name. For example, suffix "_crop" with JPEG yields
        // "<yyyyMMdd_HHmmss>_crop.jpeg". An empty suffix is treated like null.
        val dateFormat = TimeUtils.getFormat("yyyyMMdd_HHmmss")
        val timestamp = dateFormat.format(Date())
        return "${if (!suffix.isNullOrEmpty()) timestamp + suffix else timestamp}.${
            getFormatName(format)
        }"
    }

    // generate QR code bitmap
    fun generateQrCode(qrCodeContent: String, pixelSize: Int): Bitmap {
        // MARGIN sets the quiet zone around the symbol to one module instead of the encoder's
        // larger default.
        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.MARGIN] = 1
        val qrCodeWriter = QRCodeWriter()
        // Errors thrown by the encoder are not caught here and reach the caller.
        val encode = qrCodeWriter.encode(
            qrCodeContent,
            BarcodeFormat.QR_CODE,
            pixelSize,
            pixelSize,
            hintMap
        )
        // RGB_565 has no alpha channel, so the bitmap holds only opaque black and white. pixelSize
        // must be positive for createBitmap.
        val imageQr = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.RGB_565)
        for (i in 0 until pixelSize) {
            for (j in 0 until pixelSize) {
                // Both the matrix and setPixel take x first, so i is the column and j the row; set
                // bits become black.
                imageQr.setPixel(i, j, if (encode[i, j]) Color.BLACK else Color.WHITE)
            }
        }
        return imageQr
    }


    /**
     * Returns null when the Pictures output folder cannot be resolved; the file itself is not
     * created.
     */
    private fun getImageFile(format: Bitmap.CompressFormat, suffix: String?): File? {
        return getPicturesFile(createFileName(format, suffix))
    }

    private fun getJpegFile(suffix: String? = null): File? {
        return getImageFile(Bitmap.CompressFormat.JPEG, suffix)
    }

    /**
     * The optional suffix is appended after the full name, extension included. getImageFile never
     * passes it, because its suffix already went into createFileName.
     */
    private fun getPicturesFile(fileName: String, suffix: String? = null): File? {
        return getOutputFile(
            Environment.DIRECTORY_PICTURES,
            if (suffix != null) "$fileName$suffix" else fileName
        )
    }

    /**
     * Requires mounted external storage. Because of the short-circuit, mkdirs runs only when the
     * subfolder does not exist yet. Any failure returns null rather than throwing.
     */
    private fun getOutputFile(type: String, fileName: String): File? {
        val envState = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED == envState) {
            val baseFoler =
                File(
                    Environment.getExternalStoragePublicDirectory(type),
                    "Example App"
                )
            val path = if (baseFoler.exists() || baseFoler.mkdirs()) {
                baseFoler
            } else {
                Timber.tag(TAG).d(
                    "#getOutputFile: mkdirs() failed. path=%s",
                    baseFoler.absolutePath
                )
                null
            }
            // Joins folder and name with the platform separator; nothing is created on disk.
            path?.let { File(it.path + File.separator + fileName) }
        } else {
            null
        }
    }

    /**
     * Every format other than JPEG, WEBP included, maps to png. The result serves both as file
     * extension and as MIME subtype.
     */
    private fun getFormatName(format: Bitmap.CompressFormat): String {
        return when (format) {
            Bitmap.CompressFormat.JPEG -> "jpeg"

            else -> {
                "png"
            }
        }

    }

    /**
     * Returns null if no output file can be resolved or the MediaStore insert fails. The entry
     * points at a file named for the given format that is not written here.
     */
    fun createImageUri(
        suffix: String,
        context: Context,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Uri? {
        // One clock reading feeds the TITLE timestamp and the second-based DATE_ADDED and
        // DATE_MODIFIED values.
        val currentTimeMillis = System.currentTimeMillis()
        val dateTaken = Date(currentTimeMillis)
        val dateFormat = TimeUtils.getFormat("yyyyMMdd_HHmmss")
        val timestamp = dateFormat.format(dateTaken)
        val image: File? = getImageFile(format, suffix)
        val uri =
            image?.let {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, timestamp)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, it.name)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later MediaStore takes a path relative to the storage root. The
                    // root prefix is stripped from the parent folder, so <root>/Pictures/<folder>
                    // becomes Pictures/<folder>/ once the trailing separator is added. A missing
                    // parent falls back to Pictures.
                    val path = it.parent
                    val relativePath = if (!path.isNullOrEmpty()) {
                        path.replace(
                            Environment.getExternalStorageDirectory().absolutePath + File.separator,
                            "",
                        )
                    } else {
                        Environment.DIRECTORY_PICTURES
                    }
                    values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        relativePath + File.separator
                    )
                } else {
                    // Before Q the absolute path goes into the DATA column instead.
                    values.put(MediaStore.Images.Media.DATA, it.path)
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/${getFormatName(format)}")
                // MediaStore dates are in seconds, so milliseconds are divided by 1000; for
                // example, 12_345 ms becomes 12.
                values.put(
                    MediaStore.Images.Media.DATE_ADDED,
                    currentTimeMillis / 1000
                )
                values.put(
                    MediaStore.Images.Media.DATE_MODIFIED,
                    currentTimeMillis / 1000
                )
                // SIZE is set only when the file already exists, since this method writes nothing
                // to it.
                if (it.exists()) {
                    values.put(MediaStore.Images.Media.SIZE, it.length())
                }
                // insert may return null, and that null becomes the method's result.
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
        Timber.d("createUriToMakeImage: $uri")
        return uri
    }

    // load image with glide
    fun loadImageResource(imageView: ImageView, imageRes: Int?) {
        // A null resource id leaves the view's current image untouched.
        imageRes?.let {
            Glide.with(imageView.context)
                .load(imageRes)
                .into(imageView)
        }
    }

    // load image with glide
    fun loadImageUrl(imageView: ImageView, imgUrl: String?) {
        // A null URL leaves the view's current image untouched.
        imgUrl?.let {
            Glide.with(imageView.context)
                .load(imgUrl)
                .into(imageView)
        }
    }

    fun loadImageWithPlaceholder(
        imageView: ImageView,
        imgUrl: String?,
        placeHolder: Int,
    ) {
        // The placeholder doubles as the error drawable, and a null URL is handed to Glide as is.
        Glide.with(imageView.context)
            .load(imgUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeHolder)
                    .error(placeHolder)
            )
            .into(imageView)
    }

    fun loadImage(
        imageView: ImageView,
        imgUrl: String?,
        placeHolder: Int,
        onResultLoading: ((Boolean) -> Unit)? = null
    ) {

        // A null URL shows the placeholder directly and skips Glide, so onResultLoading is not
        // called in that case.
        if (imgUrl == null) {
            imageView.setImageResource(placeHolder)
            return
        }
        Glide.with(imageView.context)
            .load(imgUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeHolder)
                    .error(placeHolder)
            )
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false keeps Glide's default handling, so the error drawable is
                    // still shown after the callback.
                    onResultLoading?.invoke(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable into the view after the
                    // callback.
                    onResultLoading?.invoke(true)
                    return false
                }
            })
            .into(imageView)
    }


    fun loadImageCircle(
        imageView: ImageView,
        imgUrl: String?,
        placeHolder: Int,
        onResultLoading: ((Boolean) -> Unit)? = null
    ) {
        // Only a placeholder is set here, with no separate error drawable. circleCrop makes the
        // result round.
        Glide.with(imageView.context)
            .load(imgUrl)
            .circleCrop()
            .apply(
                RequestOptions().placeholder(placeHolder)
            )
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    onResultLoading?.invoke(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    onResultLoading?.invoke(true)
                    return false
                }
            })
            .into(imageView)
    }

    fun loadImageResized(
        imageView: ImageView,
        imgUrl: String?,
        placeHolder: Int,
    ) {
        // Null URLs are ignored. The override uses the view's width and height at call time, so
        // the view should already be laid out.
        imgUrl?.let {
            Glide.with(imageView.context)
                .load(imgUrl)
                .centerCrop()
                .override(imageView.width, imageView.height)
                .apply(
                    RequestOptions().placeholder(placeHolder)
                )
                .into(imageView)
        }
    }

    /**
     * As an extension declared inside the object, it is reachable where ImageUtils members are in
     * scope or through a member import. A token header is added only when getAuthorizedUrl returns
     * a GlideUrl; otherwise the raw string is loaded with no header.
     */
    fun ImageView.loadImageListener(
        src: String,
        jwt: String? = null,
        onResultLoading: (Boolean) -> Unit
    ) {
        Glide.with(this)
            .load(getAuthorizedUrl(jwt, src) ?: src)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable?>, isFirstResource: Boolean
                ): Boolean {
                    onResultLoading.invoke(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable?>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onResultLoading.invoke(true)
                    return false
                }
            })
            .into(this)
    }

    /**
     * Null means no header is added, either because there is no token or because src is not a
     * valid URL, such as a plain path with no scheme.
     */
    private fun getAuthorizedUrl(jwt: String?, src: String): GlideUrl? {
        return if (jwt == null || !URLUtil.isValidUrl(src)) {
            null
        } else GlideUrl(
            src, LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer $jwt")
                .build()
        )

    }

    fun loadImageRounded(
        imageView: ImageView,
        imgUrl: String? = null,
        imgUri: Uri? = null,
        placeHolder: Int? = null,
        radius: Int = 25,
    ) {
        // A URL wins over a URI when both are given; if both are null, Glide receives a null
        // model. radius is in pixels.
        val target = imgUrl ?: imgUri
        val request = Glide.with(imageView.context)
            .load(target)
            .transform(RoundedCorners(radius))
        // Applied only when a placeholder is given, which then also serves as the error drawable.
        placeHolder?.let {
            request.apply(
                RequestOptions()
                    .placeholder(placeHolder)
                    .error(placeHolder)
            )
        }
        request
            .into(imageView)
    }

    /**
     * Alias of createFileName with JPEG and no suffix.
     */
    fun createImageFileName() = createFileName()

    /**
     * Alias of saveBitmapToGallery.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String) = saveBitmapToGallery(context, bitmap, fileName)

    /**
     * Alias of loadImageWidthRound with every argument passed through.
     */
    fun loadImageWithCallback(
        imageView: ImageView,
        imgUrl: String?,
        imgUri: Uri?,
        placeHolder: Int?,
        radius: Int,
        onResultLoading: ((Boolean) -> Unit)? = null,
    ) = loadImageWidthRound(imageView, imgUrl, imgUri, placeHolder, radius, onResultLoading)

    fun loadImageWidthRound(
        imageView: ImageView,
        imgUrl: String? = null,
        imgUri: Uri? = null,
        placeHolder: Int? = null,
        radius: Int = 25,
        onResultLoading: ((Boolean) -> Unit)? = null
    ) {
        // Combines the rounding of loadImageRounded with the size override of loadImageResized and
        // a success or failure callback.
        val target = imgUrl ?: imgUri
        val request = Glide.with(imageView.context)
            .load(target)
            .transform(RoundedCorners(radius))
            .override(imageView.width, imageView.height)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable?>, isFirstResource: Boolean
                ): Boolean {
                    onResultLoading?.invoke(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onResultLoading?.invoke(true)
                    return false
                }
            })
        placeHolder?.let {
            request.apply(
                RequestOptions()
                    .placeholder(placeHolder)
                    .error(placeHolder)
            )
        }
        request
            .into(imageView)
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        // The bitmap is always compressed as JPEG at quality 100, and ".jpg" is appended to
        // fileName.
        val fullFileName = "$fileName.jpg"
        val contentResolver = context.contentResolver
        var imageOutputStream: OutputStream? = null
        var imageUri: Uri? = null

        // On Q and later the image goes through a new MediaStore entry in Pictures, without the
        // subfolder used by getOutputFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fullFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageOutputStream = imageUri?.let { contentResolver.openOutputStream(it) }
        } else {
            // Before Q the file is written straight into the public Pictures folder, and an error
            // opening it is thrown to the caller.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagesDir, fullFileName)
            imageOutputStream = FileOutputStream(imageFile)
            imageUri = Uri.fromFile(imageFile)
        }

        // Reflects only whether an output stream was obtained.
        val saved = imageOutputStream != null
        // use closes the stream even if compress throws.
        imageOutputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            it.close()
        }

        // a uri to scan is missing only when the MediaStore insert fails
        if (imageUri != null) {
            // On Q the content URI is converted to a path for the scanner through
            // getFilePathFromUri. Before Q a scan broadcast carries the file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(context, arrayOf(imageUri.getFilePathFromUri(context)), null, null)
            } else {
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
            }
        }

        return saved
    }
}
