/*
 * Renders one configurable list row (title, description, start and end icons, avatar, switch,
 * separators and a background chosen by position) and routes its taps to caller lambdas. XML
 * attributes are read once, during construction, into an ItemCustom that goes to bindItem. Screens
 * call the same entry point later as bindItem, setItem or bind. bindItem copies a few flags into
 * private fields, and the row click handler and the switch touch and change handlers read those
 * fields afterwards. A row tap either drives the switch or calls onClickItem. Switch changes come
 * back through the listener that the onSwitchChange setter installs. Child view state is saved
 * inside this view's own Bundle, not in the shared container.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.databinding.CustomItemViewCommonBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.localizeString
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import kotlin.math.roundToInt

/**
 * Only the two- and three-argument constructors exist. Both inflate the layout first and then read
 * attributes, because readAttributes ends in bindItem, which needs viewBinding.
 */
class CustomItemView : ConstraintLayout {
    /**
     * Property initializers, such as the -1 font ids, run before this body, so the values
     * readAttributes assigns replace them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Assigned in initView during construction. The listener setters check isInitialized so that
     * an assignment made before inflation touches nothing.
     */
    lateinit var viewBinding: CustomItemViewCommonBinding
    /**
     * Called by the row click handler only when the switch is hidden or the row shows its boundary
     * (isContainChild); otherwise the tap goes to the switch.
     */
    var onClickItem: (() -> Unit?)? = null

    /**
     * Mirrors ItemCustom.isContainChild. While true, a row tap always goes to onClickItem, even
     * when a switch is visible.
     */
    private var showBoundary: Boolean = false
    /**
     * Mirrors isLoadingToChange. A row tap in normal mode then moves the switch to TypeLoading
     * instead of flipping it.
     */
    private var containLoading: Boolean = false
    /**
     * Set by the row tap just before it changes the switch, so the switch's own change callback
     * reports that change as user-made. Only that callback clears it.
     */
    private var pendingSwitchChange = false

    /**
     * Each assignment replaces the switch's change listener. The new listener reads onSwitchChange
     * when it fires, so it always calls the latest callback.
     */
    var onSwitchChange: ((isOn: Boolean, isChangeByUser: Boolean) -> Unit?)? = null
        set(value) {
            field = value
            if (this::viewBinding.isInitialized) {
                viewBinding.itemSwitch.onCheckedChangeListener = { isOnState, isChangeByUser ->
                    val notifyByUser = isChangeByUser || pendingSwitchChange
                    if (requireConfirm) {
                        if (notifyByUser) {
                            onSwitchChange?.invoke(isOnState, notifyByUser)
                        }
                    } else {
                        onSwitchChange?.invoke(isOnState, notifyByUser)
                    }
                    pendingSwitchChange = false
                }
            }
        }

    /**
     * Wiring depends on the end icon's drawable at the moment of assignment. Bind an item with
     * iconEnd before setting this, or no click listener is attached.
     */
    var onClickIconEnd: (() -> Unit?)? = null
        set(value) {
            field = value
            if (this::viewBinding.isInitialized) {
                if (value != null && viewBinding.icEnd.drawable != null) {
                    // Enlarges the hit area around the small icon before attaching the debounced
                    // click, and adds an oval ripple as foreground feedback.
                    viewBinding.icEnd.expandTouchArea()
                    viewBinding.icEnd.setDebouncedClickListener {
                        onClickIconEnd?.invoke()
                    }
                    viewBinding.icEnd.foreground =
                        ContextCompat.getDrawable(context, R.drawable.default_oval_ripple_background)

                } else {
                    // When there is no listener or no drawable, the icon is made non-clickable. A
                    // listener attached earlier is not removed here.
                    viewBinding.icEnd.isClickable = false
                }
            }
        }

    /**
     * Called from the more-info icon's click listener, which bindItem attaches only when the item
     * has a moreInfoIcon.
     */
    var onClickMoreInfo: (() -> Unit?)? = null

    var onRequestSwitchChange: ((isOn: Boolean) -> Unit?)? = null
        set(value) {
            field = value
            if (this::viewBinding.isInitialized) {
                // Passes the callback to the switch wrapped in a lambda of the switch's own type;
                // null clears it on the switch.
                viewBinding.itemSwitch.onRequestSwitchChange = value?.let { onRequest -> { isOn -> onRequest(isOn) } }
            }
        }

    /**
     * Holds ItemCustom.isNeedConfirmToSwitch, not isEnableSwitch. When true, the row tap and the
     * switch touch only report the inverted state and never change the switch themselves.
     */
    private var enableSwitchMode = false
    /**
     * Font resource ids read from XML, with Mulish semi-bold and medium as the defaults there.
     * applyTextStyle uses them for the highlighted and the plain text.
     */
    private var highlightFontRes: Int = -1
    private var defaultFontRes: Int = -1
    /**
     * Highlighted text defaults to white at text_size_16, plain text to white_op_60 at
     * text_size_14. No code shown here changes these four values.
     */
    private var highlightTextColorRes: Int = R.color.white
    private var highlightTextSizeRes: Int = R.dimen.text_size_16
    private var defaultTextColorRes: Int = R.color.white_op_60
    private var defaultTextSizeRes: Int = R.dimen.text_size_14
    /**
     * Holds isOnlyReceiveSwitchChangedByUser. Read by the switch change listener to drop
     * programmatic changes.
     */
    private var requireConfirm: Boolean = false

    /**
     * Applies the highlight or default font, size and color to one text view. If a font cannot be
     * loaded, sans-serif-thin is used instead. bindItem calls this before applying item colors and
     * sizes, so those win.
     */
    private fun applyTextStyle(
        textView: TextView,
        isHighLight: Boolean
    ) {
        val highLightFont = ResourcesCompat.getFont(context, highlightFontRes)
        val defaultFont = ResourcesCompat.getFont(context, defaultFontRes)

        textView.apply {
            typeface = if (isHighLight) (highLightFont
                ?: Typeface.create("sans-serif-thin", Typeface.NORMAL))
            else (defaultFont ?: Typeface.create("sans-serif-thin", Typeface.NORMAL))
            // The dimension resource is already in pixels, so the size is set in PX units to avoid
            // scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@CustomItemView.resources.getDimension(
                    if (isHighLight) highlightTextSizeRes else defaultTextSizeRes
                )
            )

            setTextColor(
                this@CustomItemView.context.getColor(
                    if (isHighLight) highlightTextColorRes
                    else defaultTextColorRes
                )
            )
        }
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly inside this
     * ConstraintLayout.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        viewBinding = CustomItemViewCommonBinding.inflate(LayoutInflater.from(context), this)
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Defaults of 0 for both the style attribute and the style resource mean only the XML
        // attributes and the theme supply values.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomItemView, 0, 0)
        try {
            val title = ta.getString(R.styleable.CustomItemView_itemTitleValue)
            // A value of -1 marks an attribute that is absent. These ids become null in the
            // ItemCustom below, so bindItem leaves the current color or size in place.
            val titleColor = ta.getResourceId(R.styleable.CustomItemView_itemTitleColor, -1)
            val titleSize = ta.getResourceId(R.styleable.CustomItemView_itemTitleSize, -1)
            highlightFontRes = ta.getResourceId(
                R.styleable.CustomItemView_itemFontHighlight, R.font.mulish_semi_bold
            )
            defaultFontRes = ta.getResourceId(
                R.styleable.CustomItemView_itemFontDefault, R.font.mulish_medium
            )
            val description = ta.getString(R.styleable.CustomItemView_itemDescriptionValue)
            val descriptionColor = ta.getResourceId(R.styleable.CustomItemView_itemDescColor, -1)
            val descriptionSize = ta.getResourceId(R.styleable.CustomItemView_itemDescSize, -1)
            val iconStart = ta.getResourceId(R.styleable.CustomItemView_iconStart, -1)
            val iconEnd = ta.getResourceId(R.styleable.CustomItemView_iconEnd, -1)
            // A local value that shadows the field of the same name. It fills
            // ItemCustom.enableSwitch, while the field is later set by bindItem from
            // isNeedConfirmToSwitch.
            val enableSwitchMode = ta.getBoolean(R.styleable.CustomItemView_enableSwitchMode, false)
            val needLoadingToChange =
                ta.getBoolean(R.styleable.CustomItemView_needLoadingToChange, false)
            val enableSeparateView =
                ta.getBoolean(R.styleable.CustomItemView_enableSeparateView, false)
            val enableSeparateFullView =
                ta.getBoolean(R.styleable.CustomItemView_enableSeparateFullView, false)
            val enableItemView = ta.getBoolean(R.styleable.CustomItemView_isEnable, true)
            val clickable = ta.getBoolean(R.styleable.CustomItemView_isClickable, true)
            val stateOfSwitch = ta.getBoolean(R.styleable.CustomItemView_switchChecked, false)
            val separateColor =
                ta.getResourceId(R.styleable.CustomItemView_separateColor, R.color.dark_color_divider)

            val bgItemId = ta.getResourceId(R.styleable.CustomItemView_backgroundItem, -1)
            val bgItemFirstId =
                ta.getResourceId(R.styleable.CustomItemView_backgroundItemFirst, -1)
            val bgItemEndId =
                ta.getResourceId(R.styleable.CustomItemView_backgroundItemEnd, -1)

            val isFirstItem = ta.getBoolean(R.styleable.CustomItemView_isFirstItem, false)
            val isEndItem = ta.getBoolean(R.styleable.CustomItemView_isEndItem, false)

            // isFirstItem is checked first, so an item marked both first and end is treated as
            // first. Neither flag gives the middle position.
            val itemPosition = when {
                isFirstItem -> ITEM_FIRST
                isEndItem -> ITEM_END
                else -> ITEM_BETWEEN
            }

            val isEnableMarginTopOfFirst =
                ta.getBoolean(R.styleable.CustomItemView_enableMarginTopOfFirst, false)

            val isHighLightTitle = ta.getBoolean(R.styleable.CustomItemView_isHighlightTitle, true)

            //Padding
            val paddingStart =
                ta.getDimensionPixelSize(
                    R.styleable.CustomItemView_itemPaddingStart,
                    DimensionUtils.dpToPx(16f).roundToInt()
                )
            val paddingEnd =
                ta.getDimensionPixelSize(
                    R.styleable.CustomItemView_itemPaddingEnd,
                    DimensionUtils.dpToPx(16f).roundToInt()
                )
            val isNeedShowFlagNewData =
                ta.getBoolean(R.styleable.CustomItemView_flagNewData, false)
            val isContainChild =
                ta.getBoolean(R.styleable.CustomItemView_isContainChild, false)
            // 255 is the default line limit. bindItem passes it to setEllipsizeDesc with
            // truncation at the end.
            val lineEllipse =
                ta.getInt(R.styleable.CustomItemView_lineEllipse, 255)
            val textEnd = ta.getString(R.styleable.CustomItemView_itemTextEndValue)

            // The first argument is passed as an empty string. Every value read above is collected
            // into one item, so XML and code-built rows go through the same bindItem path.
            val itemCustom = ItemCustom(
                "",
                titleValue = title,
                titleColor = if (titleColor == -1) null else titleColor,
                titleSize = if (titleSize == -1) null else titleSize,
                descValue = description,
                descColor = if (descriptionColor == -1) null else descriptionColor,
                descSize = if (descriptionSize == -1) null else descriptionSize,
                iconStart = iconStart,
                iconEnd = iconEnd,
                enableSwitch = enableSwitchMode,
                loadingToChange = needLoadingToChange,
                enableSeparateView = enableSeparateView,
                enableSeparateFullView = enableSeparateFullView,
                backgroundItem = bgItemId,
                backgroundItemFirst = bgItemFirstId,
                backgroundItemEnd = bgItemEndId,
                itemPosition = itemPosition,
                separateColor = separateColor,
                enableMarginTopOfFirst = isEnableMarginTopOfFirst,
                isEnable = enableItemView,
                isClickable = clickable,
                switchIsChecked = stateOfSwitch,
                isHighlightTitle = isHighLightTitle,
                flagNewData = isNeedShowFlagNewData,
                paddingStart = paddingStart,
                paddingEnd = paddingEnd,
                isContainChild = isContainChild,
                lineEllipse = lineEllipse,
                textEnd = textEnd
            )

            bindItem(itemCustom)
        } finally {
            // Recycled in finally, so the TypedArray is returned even when bindItem throws.
            ta.recycle()
        }
        // Installed after binding, and only once per view. The handler reads showBoundary,
        // enableSwitchMode and containLoading when it runs, so later bindItem calls change its
        // behavior without re-registering it.
        viewBinding.rootItemView.setDebouncedClickListener {
            if (viewBinding.viewSwitch.visibility == View.VISIBLE && !showBoundary) {
                // CHECK IF CURRENT STATE INCLUDING LOADING
                if (enableSwitchMode) {
                    // Confirm mode: the caller gets the opposite of the current state as a user
                    // request, and the switch itself stays as it is until the caller sets it.
                    onSwitchChange?.invoke(!viewBinding.itemSwitch.getStateOfSwitch(), true)
                } else {
                    // Set before the state assignment so that the switch's change callback marks
                    // this change as user-made.
                    pendingSwitchChange = true
                    viewBinding.itemSwitch.currentState = if (containLoading) {
                        StateProcessingView.StateProcessType.TypeLoading
                    } else {
                        // TypeOn and TypeOff swap. Any other state, such as a loading one, is
                        // assigned back unchanged, so a tap during it does not toggle.
                        when (viewBinding.itemSwitch.currentState) {
                            StateProcessingView.StateProcessType.TypeOn -> {
                                StateProcessingView.StateProcessType.TypeOff
                            }

                            StateProcessingView.StateProcessType.TypeOff -> {
                                StateProcessingView.StateProcessType.TypeOn
                            }

                            else -> {
                                viewBinding.itemSwitch.currentState
                            }
                        }
                    }
                }
            } else {
                onClickItem?.invoke()
            }
        }
        // In confirm mode the switch's own toggle is suppressed by consuming UP and CANCEL and
        // reporting the inverted state instead. A cancelled gesture reports nothing. Every other
        // event, and every event outside this mode, returns false so the switch handles it
        // normally.
        viewBinding.itemSwitch.setOnTouchListener { _, ev ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (enableSwitchMode) {
                        if (ev.actionMasked == MotionEvent.ACTION_UP) {
                            onSwitchChange?.invoke(!viewBinding.itemSwitch.getStateOfSwitch(), true)
                        }
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }


    /**
     * With isSetPreviewPhoneNumber, the text is localized for the given market, and a null result
     * shows as an empty string. Otherwise the raw value goes to setUnlocalize.
     */
    fun setDescription(
        value: String?,
        isSetPreviewPhoneNumber: Boolean = false,
        currentMarket: MarketEnum = MarketEnum.selnoZoVN
    ) {
        if (isSetPreviewPhoneNumber) {
            viewBinding.tvItemDesc.text = value.localizeString(currentMarket) ?: ""
        } else {
            viewBinding.tvItemDesc.setUnlocalize(value)
        }
        // Visibility follows the raw value, not the text shown. A non-empty value stays visible
        // even if localization returns null and the view shows "".
        viewBinding.tvItemDesc.isVisible = !value.isNullOrEmpty()
    }

    /**
     * Returns the text the view currently shows, which after localization may differ from what was
     * passed to setDescription.
     */
    fun getDescriptionValue() = viewBinding.tvItemDesc.text.toString()


    fun getTitleValue() = viewBinding.tvItemTitle.text.toString()


    /**
     * Hiding uses invisible, not gone, so the separator keeps its space in the layout.
     */
    fun setSeparatorVisible(isShow: Boolean) {
        if (isShow) {
            viewBinding.separateInItemView.show()
        } else {
            viewBinding.separateInItemView.invisible()
        }
    }


    /**
     * Applies every field of the item to the views. It also refreshes the four mode fields that
     * the tap and touch handlers read, so call it again to change those modes.
     */
    fun bindItem(myItemCustom: ItemCustom) {
        enableSwitchMode = myItemCustom.isNeedConfirmToSwitch
        showBoundary = myItemCustom.isContainChild
        containLoading = myItemCustom.isLoadingToChange
        requireConfirm = myItemCustom.isOnlyReceiveSwitchChangedByUser

        // Title and description always get opposite styles. Highlighting the title makes the
        // description plain, and the other way round.
        applyTextStyle(viewBinding.tvItemTitle, myItemCustom.isHighlightTitle)
        applyTextStyle(viewBinding.tvItemDesc, !myItemCustom.isHighlightTitle)

        myItemCustom.titleResId?.let {
            viewBinding.tvItemTitle.show()
            viewBinding.tvItemTitle.setLocalize(it)
            viewBinding.rootItemView.contentDescription =
                context.getString(it)
        }

        // Runs after the resource branch, so when both are set the literal title and its content
        // description replace the resource text.
        myItemCustom.titleValue?.let {
            viewBinding.tvItemTitle.show()
            viewBinding.tvItemTitle.setUnlocalize(it)
            viewBinding.rootItemView.contentDescription = it
        }

        // For a null id, ?.let gives null, and null != false is true. So the title is hidden when
        // there is no non-empty literal and the id is null or not positive, for example titleValue
        // "" with titleResId null.
        if (myItemCustom.titleValue.isNullOrEmpty() && myItemCustom.titleResId?.let {
                it <= 0
            } != false) {
            viewBinding.tvItemTitle.gone()
        }




        // Item color and size are applied after applyTextStyle, so they override the highlight or
        // default style for the title only.
        myItemCustom.titleColor?.let {
            viewBinding.tvItemTitle.setTextColor(context.getColor(it))
        }

        myItemCustom.titleSize?.let {
            viewBinding.tvItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(it))
        }

        if (myItemCustom.isFlagNewData) {
            viewBinding.flagNewData.show()
        } else {
            viewBinding.flagNewData.gone()
        }

        with(myItemCustom) {
            // Uses the same null-or-not-positive id rule as the title. The spanned text is also
            // checked, and the view is hidden only when all three are missing.
            if (descValue.isNullOrEmpty() && (descResId?.let { it <= 0 } != false) &&
                descValueSpanner.isNullOrEmpty()
            ) {
                viewBinding.tvItemDesc.isVisible = false
            } else {
                // All three are set in order, so the last non-null one wins: spanned text over the
                // literal, and the literal over the resource.
                descResId?.let { viewBinding.tvItemDesc.setLocalize(it) }
                descValue?.let { viewBinding.tvItemDesc.setUnlocalize(it) }
                descValueSpanner?.let { viewBinding.tvItemDesc.setUnlocalize(it) }
                viewBinding.tvItemDesc.isVisible = true
            }
        }

        myItemCustom.descColor?.let {
            viewBinding.tvItemDesc.setTextColor(context.getColor(it))
        }

        myItemCustom.descSize?.let {
            viewBinding.tvItemDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(it))
        }

        val iconAvatar = myItemCustom.iconAvatar
        // TextUtils.isEmpty treats null and "" the same, so both hide the avatar. The image is
        // loaded as a circle with a placeholder background.
        if (!TextUtils.isEmpty(iconAvatar)) {
            viewBinding.ivAvatar.visibility = View.VISIBLE
            iconAvatar?.let {
                ImageUtils.loadImageCircle(
                    viewBinding.ivAvatar, it, R.drawable.circle_background_avatar
                )
            }
        } else {
            viewBinding.ivAvatar.visibility = View.GONE
        }

        val iconStart = myItemCustom.iconStart
        val iconStartUrl = myItemCustom.iconStartUrl
        // A resource id other than -1 takes precedence over a URL. With neither, the start icon is
        // removed from the layout.
        if (iconStart != -1) {
            viewBinding.icStart.setImageResource(iconStart)
            viewBinding.icStart.visibility = View.VISIBLE
        } else if (iconStartUrl != null) {
            ImageUtils.loadImageUrl(viewBinding.icStart, iconStartUrl)
            viewBinding.icStart.visibility = View.VISIBLE
        } else {
            viewBinding.icStart.visibility = View.GONE
        }


        val iconEnd = myItemCustom.iconEnd
        if (iconEnd == -1) {
            viewBinding.icEnd.gone()
        } else {
            viewBinding.icEnd.show()
            viewBinding.icEnd.setImageResource(iconEnd)
            // An item may size the end icon (px); otherwise the layout's size stays.
            if (myItemCustom.iconEndWidth != null || myItemCustom.iconEndHeight != null) {
                // The existing params are changed in place and then assigned back, which makes the
                // view request a new layout with the new size.
                viewBinding.icEnd.layoutParams = viewBinding.icEnd.layoutParams.also { params ->
                    myItemCustom.iconEndWidth?.let { params.width = it }
                    myItemCustom.iconEndHeight?.let { params.height = it }
                }
            }
        }

        val hasSwitch = myItemCustom.isEnableSwitch
        viewBinding.viewSwitch.visibility = if (hasSwitch) View.VISIBLE else View.GONE
        // A visible switch takes the end icon's slot, so the icon is hidden even if iconEnd was
        // set above.
        if (hasSwitch) viewBinding.icEnd.gone()
        val state = if (myItemCustom.isSwitchIsChecked)
            StateProcessingView.StateProcessType.TypeOn
        else
            StateProcessingView.StateProcessType.TypeOff

        viewBinding.viewBoundary.visibility =
            if (myItemCustom.isContainChild) View.VISIBLE else View.GONE
        // The bound state is pushed in code. Unless pendingSwitchChange is set, the switch reports
        // it as not user-made, and requireConfirm then keeps it from the callback.
        viewBinding.itemSwitch.currentState = state
        viewBinding.itemSwitch.containLoading = myItemCustom.isLoadingToChange

        if (myItemCustom.isEnableSeparateView) {
            viewBinding.separateInItemView.visibility = View.VISIBLE
            viewBinding.separateInItemView.setBackgroundColor(
                this.resources.getColor(
                    myItemCustom.separateColor,
                    context.theme
                )
            )
        } else {
            viewBinding.separateInItemView.visibility = View.INVISIBLE
        }

        // The full-width separator replaces the inner one, hiding it even when
        // isEnableSeparateView showed it just above. Both take the same color.
        if (myItemCustom.isEnableSeparateFullView) {
            viewBinding.separateInItemFullView.show()
            viewBinding.separateInItemView.gone()
            viewBinding.separateInItemFullView.setBackgroundColor(
                this.resources.getColor(
                    myItemCustom.separateColor,
                    context.theme
                )
            )
        } else {
            viewBinding.separateInItemFullView.visibility = View.GONE
        }

        // The top margin view shows only when the flag is set and the item is in the first
        // position. In every other case it is gone.
        if (myItemCustom.isEnableMarginTopOfFirst) {
            if (myItemCustom.itemPosition == ITEM_FIRST) {
                viewBinding.viewMargin.visibility = View.VISIBLE
            } else {
                viewBinding.viewMargin.visibility = View.GONE
            }
        } else viewBinding.viewMargin.visibility = View.GONE

        if (myItemCustom.isEnable) {
            viewBinding.viewStart.alpha = 1f
            viewBinding.tvItemTitle.alpha = 1f
            viewBinding.flagNewData.alpha = 1f
            viewBinding.icMoreInfo.alpha = 1f
            viewBinding.tvItemDesc.alpha = 1f
            viewBinding.layoutEnd.alpha = 1f
        } else {
            // Disabled rows dim every part to 36% opacity except the more-info icon, which stays
            // fully opaque.
            viewBinding.viewStart.alpha = 0.36f
            viewBinding.tvItemTitle.alpha = 0.36f
            viewBinding.flagNewData.alpha = 0.36f
            viewBinding.icMoreInfo.alpha = 1f
            viewBinding.tvItemDesc.alpha = 0.36f
            viewBinding.layoutEnd.alpha = 0.36f
        }

        // isClickable controls the enabled state of this view, the switch and the root container
        // together. It is separate from the dimming above.
        if (myItemCustom.isClickable) {
            isEnabled = true
            viewBinding.itemSwitch.isEnabled = true
            viewBinding.rootItemView.isEnabled = true
        } else {
            isEnabled = false
            viewBinding.itemSwitch.isEnabled = false
            viewBinding.rootItemView.isEnabled = false
        }

        // isOnlyOne is checked before position, and its background is used without the -1 test.
        // First and end positions fall back to the common background, and then to null, which
        // clears it.
        val itemBg = when {
            myItemCustom.isOnlyOne -> myItemCustom.backgroundItemFull
            myItemCustom.itemPosition == ITEM_FIRST -> {
                if (myItemCustom.backgroundItemFirst != -1) {
                    myItemCustom.backgroundItemFirst
                } else if (myItemCustom.backgroundItem != -1) {
                    myItemCustom.backgroundItem
                } else null
            }

            myItemCustom.itemPosition == ITEM_END -> {
                val result = if (myItemCustom.backgroundItemEnd != -1) {
                    myItemCustom.backgroundItemEnd
                } else if (myItemCustom.backgroundItem != -1) {
                    myItemCustom.backgroundItem
                } else null
                // The last item hides its inner separator whatever isEnableSeparateView set
                // earlier, because this runs later.
                viewBinding.separateInItemView.visibility = View.INVISIBLE
                result
            }

            else -> {
                if (myItemCustom.backgroundItem != -1) {
                    myItemCustom.backgroundItem
                } else null
            }
        }
        setItemBackground(itemBg)
        viewBinding.icEnd.isSelected = myItemCustom.isSelected
        // Only horizontal padding comes from the item. Vertical padding is always reset to 0.
        viewBinding.rootItemView.setPaddingRelative(
            myItemCustom.paddingStart,
            0,
            myItemCustom.paddingEnd,
            0
        )

        myItemCustom.apply {
            // Uses the same null-or-not-positive rule as the title. When shown, the literal is set
            // first and a resource id then replaces it.
            if (textEnd.isNullOrEmpty() && textEndResId?.let { it <= 0 } != false) {
                viewBinding.itemTextEnd.apply {
                    isVisible = false
                }
            } else {
                viewBinding.itemTextEnd.setUnlocalize(textEnd)
                textEndResId?.let { viewBinding.itemTextEnd.setLocalize(it) }
                viewBinding.itemTextEnd.isVisible = true
            }
        }

        // The click listener is attached each time a bind has an icon. Binding without one only
        // hides the icon and leaves any earlier listener on it.
        myItemCustom.moreInfoIcon?.let {
            viewBinding.icMoreInfo.isVisible = true
            viewBinding.icMoreInfo.setImageResource(it)
            viewBinding.icMoreInfo.setDebouncedClickListener {
                onClickMoreInfo?.invoke()
            }
        } ?: run {
            viewBinding.icMoreInfo.isVisible = false
        }

        // A non-null limit truncates at the end. A null limit allows 255 lines and truncates at
        // the start.
        myItemCustom.lineEllipse?.let {
            setEllipsizeDesc(it, TextUtils.TruncateAt.END)
        } ?: setEllipsizeDesc(
            255,
            TextUtils.TruncateAt.START
        )
    }

    // Child states are saved and restored through onSaveInstanceState / onRestoreInstanceState
    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only a Bundle made by onSaveInstanceState is unpacked. Any other Parcelable goes straight to
     * super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        if (state is Bundle) {
            val childViewStates: SparseArray<Parcelable>? =
                state.getSparseParcelableArray(SPARSE_STATE_KEY)
            if (childViewStates != null) {
                // Children are restored from the nested array before super handles this view's own
                // state.
                restoreChildStates(childViewStates)
            }
            superState = state.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Packs this view's own state and its children's states under two fixed keys, so the
        // restore path can split them again.
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildStates())
        return bundle
    }


    private fun restoreChildStates(childViewStates: SparseArray<Parcelable>) {
        // Each child writes into and reads from this private array, so child ids need to be unique
        // only within one row.
        children.forEach {
            it.restoreHierarchyState(childViewStates)
        }
    }

    private fun saveChildStates(): SparseArray<Parcelable> {
        val childViewStates = SparseArray<Parcelable>()
        children.forEach {
            it.saveHierarchyState(childViewStates)
        }
        return childViewStates
    }


    companion object {
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        /**
         * These values serve only to tell the three positions apart in readAttributes and
         * bindItem.
         */
        private const val ITEM_FIRST = 101
        private const val ITEM_BETWEEN = 102
        private const val ITEM_END = 103
    }

    /**
     * Sets the switch directly, without pendingSwitchChange, so a change reported from here counts
     * as not user-made.
     */
    fun setSwitchState(newState: StateProcessingView.StateProcessType) {
        viewBinding.itemSwitch.currentState = newState
    }

    /**
     * Another name for setSwitchState, with the same effect.
     */
    fun changeStateOfSwitch(newState: StateProcessingView.StateProcessType) = setSwitchState(newState)

    /** The screens' names for [bindItem]. */
    fun setItem(item: ItemCustom) = bindItem(item)

    /**
     * Another name for bindItem, with the same effect.
     */
    fun bind(item: ItemCustom) = bindItem(item)

    // Setter forms of the listener properties, which the screens call with a trailing lambda. Each
    // has its own JVM name so it does not clash with the property setter.
    @JvmName("listenClickItem")
    fun setOnClickItem(listener: (() -> Unit)?) {
        // Assigning the property runs its setter, so the switch and end-icon versions below also
        // rewire their views.
        onClickItem = listener
    }

    @JvmName("listenSwitchChange")
    fun setOnSwitchChange(listener: ((isOn: Boolean, isChangeByUser: Boolean) -> Unit)?) {
        onSwitchChange = listener
    }

    @JvmName("listenClickIconEnd")
    fun setOnClickIconEnd(listener: (() -> Unit)?) {
        onClickIconEnd = listener
    }

    @JvmName("listenClickMoreInfo")
    fun setOnClickMoreInfo(listener: (() -> Unit)?) {
        onClickMoreInfo = listener
    }

    @JvmName("listenRequestSwitchChange")
    fun setOnRequestSwitchChange(listener: ((isOn: Boolean) -> Unit)?) {
        onRequestSwitchChange = listener
    }

    /**
     * Single-line mode is turned on only for a limit of exactly 1. Any other value just caps
     * maxLines with the given truncation point.
     */
    fun setEllipsizeDesc(line: Int, truncateAt: TextUtils.TruncateAt) {
        viewBinding.tvItemDesc.apply {
            isSingleLine = line == 1
            maxLines = line
            ellipsize = truncateAt
        }
    }

    /**
     * Null clears the background. A non-null value is tried first as a drawable resource.
     */
    fun setItemBackground(source: Int?) {
        if (source != null) {
            try {
                viewBinding.rootItemView.setBackgroundResource(source)
            } catch (e: Resources.NotFoundException) {
                // source is a theme attribute rather than a drawable resource
                val typedValue = TypedValue()
                // resolveRefs is true, so typedValue.resourceId holds the drawable the attribute
                // points to in the current theme.
                context.theme.resolveAttribute(source, typedValue, true)
                viewBinding.rootItemView.background =
                    AppCompatResources.getDrawable(context, typedValue.resourceId)
            }
        } else {
            viewBinding.rootItemView.background = null
        }
    }
}
