/*
 * Custom RelativeLayout that shows a titled image, loaded from either a Uri or a string, with an
 * edit button and a clickable image. Construction inflates the layout and reads the ItemImage
 * attributes (title, image height, placeholder). It then binds them to the child views and ends
 * with an initial image load. Setting a source stores it and reloads, and the load callback swaps
 * the image for the placeholder whenever it reports failure. Both click actions go to optional
 * lambdas from the host, so clicks do nothing until those are set.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemImageContactBinding
import timber.log.Timber

class ItemImageView : RelativeLayout {
    /**
     * Initialized in setup, the first step of both constructors, before any other member reads it.
     */
    lateinit var viewBinding: ItemImageContactBinding

    private var title: String = ""

    private var placeholderRes: Int = R.drawable.bg_recycle_view
    /**
     * Null only until readAttributes runs; after that it always holds the attribute value or the
     * 170dp dimension default.
     */
    private var imageHeight: Int? = null
    /**
     * Starts null, which updateImage handles like any non-string by loading an empty string.
     */
    private var imageSource: Any? = null
    // invoked when the 'edit' button is clicked
    private var requiresSelectImage: (() -> Unit)? = null
    // invoked when the image is clicked
    private var clickImageListener:(() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        // Inflated unattached and then added explicitly with addView.
        viewBinding = ItemImageContactBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        setTag("ItemImageView")
        // Must come before bindViews, which applies the title, height and placeholder read here.
        readAttributes(attrs)
        bindViews()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ItemImage, 0, 0)
        try {
            title = ta.getString(R.styleable.ItemImage_itemTitle) ?: title
            imageHeight = ta.getDimensionPixelSize(
                R.styleable.ItemImage_itemImageHeight,
                context.resources.getDimensionPixelSize(R.dimen.dimen170dp)
            )
            placeholderRes =
                ta.getResourceId(R.styleable.ItemImage_itemPlaceHolder, placeholderRes)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle()
        }
    }

    private fun bindViews() {
        // edit image click listener
        viewBinding.btnEditImage.apply {
            expandTouchArea()
            setDebouncedClickListener { handleEditImageClick(it) }
        }
        viewBinding.itemImage.setDebouncedClickListener { handleImageClick(it) }
        // image height
        imageHeight?.let {
            // Both views get the same params object, so the placeholder always matches the image
            // height, e.g. 170dp when the attribute is absent.
            val params = viewBinding.itemImage.layoutParams
            params.height = it
            viewBinding.itemImage.layoutParams = params
            viewBinding.imagePlaceHolder.layoutParams = params
        }
        viewBinding.imagePlaceHolder.setBackgroundResource(placeholderRes)
        viewBinding.tvTitle.text = title

        // At construction imageSource is still null, so this first load takes the string branch
        // with an empty string.
        updateImage()
    }

    private fun handleEditImageClick(view: View) {
        requiresSelectImage?.invoke()
    }

    private fun handleImageClick(view: View) {
        clickImageListener?.invoke()
    }

    // imageSource: uri or string
    private fun updateImage() {
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen12dp)
        // Only a Uri takes this branch; a String, null or any other type falls through to the
        // string path.
        if (imageSource is Uri) {
            viewBinding.let {
                // The placeholder is hidden before loading starts; the callback shows it again
                // only when loading fails.
                it.imagePlaceHolder.invisible()
                it.itemImage.show()
                ImageUtils.loadImageWithCallback(
                    it.itemImage, null, imageSource as Uri, placeholderRes, cornerRadius
                ) { loaded -> onUriImageLoaded(it, loaded) }
            }
        } else {
            viewBinding.let {
                it.imagePlaceHolder.invisible()
                it.itemImage.show()
                // A non-string source becomes an empty string here, e.g. setImageSource(42) loads
                // "".
                ImageUtils.loadImageWithCallback(
                    it.itemImage,
                    imageSource as? String ?: "",
                    null,
                    placeholderRes,
                    cornerRadius
                ) { loaded -> onStringImageLoaded(it, loaded) }
            }
        }
    }

    private fun onUriImageLoaded(viewBinding: ItemImageContactBinding, loaded: Boolean) {
        // Success needs no work because the image view was already shown before the load began.
        if (!loaded) {
            try {
                viewBinding.itemImage.invisible()
                viewBinding.imagePlaceHolder.show()
            } catch (e: Exception) {
                Timber.e("Pause animation error $e")
            }
        }
    }

    private fun onStringImageLoaded(viewBinding: ItemImageContactBinding, loaded: Boolean) {
        if (!loaded) {
            try {
                viewBinding.itemImage.invisible()
                viewBinding.imagePlaceHolder.show()
            } catch (e: Exception) {
                Timber.e("Pause animation error $e")
            }
        }
    }

    /**
     * Accepts Any, but only a Uri or a String yields a real load; each call reloads right away.
     */
    fun setImageSource(imageSource: Any) {
        this.imageSource = imageSource
        updateImage()
    }

    /**
     * Passing null clears the listener, so image clicks then do nothing.
     */
    fun setClickImageListener(onClickImageView: (() -> Unit)?) {
        clickImageListener = onClickImageView
    }

    fun setRequiresSelectImage(onSelectImage: (() -> Unit)?) {
        requiresSelectImage = onSelectImage
    }

    companion object
}
