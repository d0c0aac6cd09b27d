/*
 * A ConstraintLayout that pairs a SeekBar with a RecyclerView of text labels, one label per seek
 * bar position, spread along a Flexbox row. XML attributes are read once into a mutable
 * LoadingSeekBarInfoSet, which is the state shared between this view and the label view holder.
 * setProgress, setLoading and setEnabled each update the SeekBar and that state, then rebind every
 * label. The label whose adapter position equals the progress gets the selected styling, or is
 * swapped for a loading icon while loading. Child view state is saved inside this view's own
 * Bundle instead of the shared container.
 */
package com.selnozo.companion.main.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.ItemSeekBarIndicatorBinding
import com.selnozo.remotecontrols.databinding.LoadingSeekBarBinding

/**
 * Customization [SeekBar] with loading progress and multi indicator labels
 */
class LoadingSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fonts and colors are resource ids that are resolved when a label binds, and sizes are
     * already in pixels; the setters below change the fields in place.
     */
    data class LoadingSeekBarInfoSet(
        var normalTextFont: Int,
        var normalTextColor: Int,
        var normalTextSizeInPx: Float,
        var selectedTextFont: Int,
        var selectedTextColor: Int,
        var selectedTextSizeInPx: Float,
        var progressDrawable: Drawable?,
        var thumbDrawable: Drawable?,
        var thumbOffset: Int,
        var progress: Int,
        var onLoading: Boolean,
        var isEnabled: Boolean
    )

    /**
     * Declared inner so it can read the outer infoSet at bind time; infoSet is assigned during
     * construction, before any label is bound.
     */
    inner class ItemSeekBarIndicatorViewHolder(viewBinding: ViewDataBinding) :
        BaseViewHolder<ItemHeader>(viewBinding.root) {
        private val binding = viewBinding as ItemSeekBarIndicatorBinding
        override fun bindItem(item: ItemHeader) {
            // The adapter position is compared with the raw progress; with indicators
            // "Low,Mid,High" and progress 1, only "Mid" takes the selected branch.
            if (infoSet.progress == bindingAdapterPosition) {
                // While loading, only the selected slot shows the icon; every other label keeps
                // its normal text.
                if (infoSet.onLoading) {
                    binding.icLoading.show()
                    binding.tvIndicator.gone()
                } else {
                    binding.icLoading.gone()
                    binding.tvIndicator.run {
                        typeface = ResourcesCompat.getFont(context, infoSet.selectedTextFont)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            infoSet.selectedTextSizeInPx
                        )
                        setTextColor(ContextCompat.getColor(context, infoSet.selectedTextColor))
                        text = item.titleValue
                        show()
                    }
                }
            } else {
                // Every branch sets visibility, font, size, color and text, so a recycled holder
                // that was selected before is fully reset to the normal style.
                binding.icLoading.gone()
                binding.tvIndicator.run {
                    typeface = ResourcesCompat.getFont(context, infoSet.normalTextFont)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        infoSet.normalTextSizeInPx
                    )
                    setTextColor(ContextCompat.getColor(context, infoSet.normalTextColor))
                    text = item.titleValue
                    show()
                }
            }
        }
    }

    /**
     * lateinit, assigned in applyAttributes before setLoading, setProgress and setEnabled first
     * read it at the end of construction.
     */
    private lateinit var infoSet: LoadingSeekBarInfoSet

    private lateinit var binding: LoadingSeekBarBinding

    /**
     * A single view type 0 maps ItemHeader items to the indicator view holder; lazy creation means
     * the adapter first exists when setUpIndicators submits the list.
     */
    private val indicatorAdapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(true).apply {
            registerViewType(viewType = 0, ItemCustomAdapter.ViewTypeInfo(
                kClass = ItemHeader::class,
                createViewHolder = { parent, _, _, _, _, _, _ ->
                    getIndicatorViewHolder(
                        parent
                    )
                })
            )
        }
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = LoadingSeekBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.tag = "CompanionAppLoadingSeekBar"
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val t = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingSeekBar, 0, 0
        )
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            val indicators = t.run {
                getString(R.styleable.LoadingSeekBar_indicators)
            }
            val normalTextFont = t.run {
                getResourceId(R.styleable.LoadingSeekBar_normalTextFont, R.font.mulish_regular)
            }
            val normalTextColor = t.run {
                getResourceId(
                    R.styleable.LoadingSeekBar_normalTextColor,
                    R.color.color_CA30201_seek_bar_enabled_normal
                )
            }
            // getDimension returns pixels, and the fallback dimen resource is also converted to
            // pixels, so both paths give the same unit.
            val normalTextSizeInPx = t.run {
                getDimension(
                    R.styleable.LoadingSeekBar_normalTextSize,
                    context.resources.getDimension(R.dimen.text_size_14)
                )
            }
            val selectedTextFont = t.run {
                getResourceId(R.styleable.LoadingSeekBar_selectedTextFont, R.font.mulish_bold)
            }
            val selectedTextColor = t.run {
                getResourceId(
                    R.styleable.LoadingSeekBar_selectedTextColor,
                    R.color.color_CA30201_seek_bar_enabled_highlight
                )
            }
            val selectedTextSizeInPx = t.run {
                getDimension(
                    R.styleable.LoadingSeekBar_selectedTextSize,
                    context.resources.getDimension(R.dimen.text_size_18)
                )
            }
            val progressDrawable = t.run {
                getDrawable(R.styleable.LoadingSeekBar_android_progressDrawable)
            }
            val isSplitTrack = t.run {
                getBoolean(R.styleable.LoadingSeekBar_android_splitTrack, false)
            }
            val thumbDrawable = t.run {
                getDrawable(R.styleable.LoadingSeekBar_android_thumb)
            }
            val thumbOffset = t.run {
                getDimensionPixelSize(
                    R.styleable.LoadingSeekBar_android_thumbOffset,
                    context.getDimensionPixels(R.dimen.dimen0dp)
                )
            }
            val progress = t.run {
                getInt(R.styleable.LoadingSeekBar_android_progress, 0)
            }
            val onLoading = t.run {
                getBoolean(R.styleable.LoadingSeekBar_onLoading, false)
            }
            val isEnable = t.run {
                getBoolean(R.styleable.LoadingSeekBar_android_enabled, true)
            }

            // A value like "a, b ,c" becomes ["a","b","c"]; a missing attribute gives an empty
            // list and a seek bar max of 0.
            val listIndicators = indicators?.split(',')?.map { s -> s.trim() } ?: emptyList()
            binding.setUpIndicators(listIndicators)

            binding.seekBar.run {
                isSplitTrack.let { setSplitTrack(it) }
                progressDrawable?.let { setProgressDrawable(it) }
                thumbDrawable?.let { setThumb(it) }
                thumbOffset.let { setThumbOffset(it) }
                // Only the left and right padding is zeroed; the top and bottom padding are kept.
                setPadding(0, paddingTop, 0, paddingBottom)
            }

            infoSet = LoadingSeekBarInfoSet(
                normalTextFont = normalTextFont,
                normalTextColor = normalTextColor,
                normalTextSizeInPx = normalTextSizeInPx,
                selectedTextFont = selectedTextFont,
                selectedTextColor = selectedTextColor,
                selectedTextSizeInPx = selectedTextSizeInPx,
                progressDrawable = progressDrawable,
                thumbDrawable = thumbDrawable,
                thumbOffset = thumbOffset,
                progress = progress,
                onLoading = onLoading,
                isEnabled = isEnable
            )
        } finally {
            t.recycle()
        }

        binding.apply {
            // Installs the wrapper listener with no client callback, so user drags update the
            // labels even before a client sets its own listener.
            setOnSeekBarChangeListener(null)
            rcvIndicators.run {
                // SPACE_BETWEEN puts the first label at the start, the last at the end and spreads
                // the rest evenly between them.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
                rcvIndicators.layoutManager = layoutManager
                rcvIndicators.adapter = indicatorAdapter
            }
        }

        // Order matters here. setLoading sets enabled to the opposite of onLoading, and then
        // setEnabled overrides it with android:enabled. So with onLoading true and enabled left at
        // its default, the bar ends up enabled.
        val isEnable = infoSet.isEnabled
        setLoading(infoSet.onLoading)
        setProgress(infoSet.progress)
        setEnabled(isEnable)
    }

    /**
     * Each child writes its state into and reads it from a private SparseArray keyed by view id,
     * not the window's shared container.
     */
    private fun restoreChildViewStates(childViewStates: SparseArray<Parcelable?>) {
        children.forEach { child -> child.restoreHierarchyState(childViewStates) }
    }

    private fun saveChildViewStates(): SparseArray<Parcelable?> {
        val childViewStates = SparseArray<Parcelable?>()
        children.forEach { child -> child.saveHierarchyState(childViewStates) }
        return childViewStates
    }

    // Child states are kept in this view's own bundle, see onSaveInstanceState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Reads the SeekBar itself, which can differ from infoSet.progress when a clamped value was
     * passed to setProgress.
     */
    fun getProgress(): Int {
        return binding.seekBar.progress
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var viewState: Parcelable? = state
        // A state that is not a Bundle, including null, is passed straight to super.
        if (viewState is Bundle) {
            val bundle = viewState
            val childrenStates: SparseArray<Parcelable?>? =
                bundle.getSparseParcelableArray("SPARSE_STATE_KEY")
            if (childrenStates != null) {
                restoreChildViewStates(childrenStates)
            }
            // The super state is pulled out of the Bundle and restored after the children.
            viewState = bundle.getParcelable("SUPER_STATE_KEY")
        }
        super.onRestoreInstanceState(viewState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState())
        bundle.putSparseParcelableArray("SPARSE_STATE_KEY", saveChildViewStates())
        return bundle
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Disabling the layout does not disable its children, so the SeekBar is switched
        // explicitly.
        binding.seekBar.isEnabled = isEnabled
        infoSet.isEnabled = isEnabled
        indicatorAdapter.notifyDataSetChanged()
    }

    fun setIndicators(indicators: List<String>) {
        binding.apply { setUpIndicators(indicators) }
    }

    private fun getIndicatorViewHolder(parent: ViewGroup): BaseViewHolder<ItemHeader> {
        return ItemSeekBarIndicatorViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_seek_bar_indicator,
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading(isLoading: Boolean) {
        infoSet.onLoading = isLoading
        indicatorAdapter.notifyDataSetChanged()
        // This goes through the overridden setEnabled, so the labels rebind a second time. Ending
        // loading always re-enables the bar, whatever its enabled state was before loading
        // started.
        isEnabled = !isLoading
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener? = null) {
        binding.apply {
            // The client listener is called first. For user changes, setProgress then syncs
            // infoSet and the labels. Programmatic setProgress calls arrive with fromUser false,
            // so they are not handled again.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    listener?.onProgressChanged(seekBar, progress, fromUser)
                    if (fromUser) setProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    listener?.onStartTrackingTouch(seekBar)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    listener?.onStopTrackingTouch(seekBar)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProgress(progress: Int) {
        // The SeekBar clamps to 0..max, but infoSet stores the raw value. With 3 labels (max 2),
        // setProgress(5) shows the thumb at 2 while no label position equals 5, so no label is
        // selected.
        binding.seekBar.progress = progress
        infoSet.progress = progress
        indicatorAdapter.notifyDataSetChanged()
    }

    fun setProgressDrawable(drawable: Drawable) {
        infoSet.progressDrawable = drawable
        binding.seekBar.progressDrawable = drawable
    }

    fun setThumb(thumb: Drawable, offset: Int) {
        infoSet.thumbDrawable = thumb
        infoSet.thumbOffset = offset
        // Inside run, setThumb(thumb) resolves to the SeekBar's one-argument method, not to this
        // two-argument one.
        binding.seekBar.run { setThumb(thumb); thumbOffset = offset }
    }

    /**
     * max is the label count minus one, so each integer position maps to one label. For example, 5
     * labels give positions 0 to 4. The current progress and infoSet are left unchanged when the
     * list is replaced.
     */
    private fun LoadingSeekBarBinding.setUpIndicators(indicators: List<String>) {
        binding.seekBar.max = Math.max(indicators.size - 1, 0)
        val listHeader = indicators.map { s -> ItemHeader(titleValue = s) }
        indicatorAdapter.submitList(listHeader)
    }

    companion object
}
