/*
 * Describes one list row for a RecyclerView: title and description text, their colours and sizes
 * as resource ids, start and end icons, switch state, divider and background choice by row
 * position, and enabled and clickable flags. The first init block applies the canonical parameters
 * and fills text colour and size defaults from isHighlightTitle. The second init block then maps
 * the screens' other parameter names onto the same properties wherever the canonical parameter was
 * null. The companion supplies a shared DiffUtil callback that matches rows by itemTag and
 * compares a fixed set of fields, plus helpers that copy single items and whole lists.
 */
package com.selnozo.companion.core.base.ui.model

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.DimensionUtils
import kotlin.math.roundToInt

/**
 * Every constructor parameter is optional. A nullable parameter left null keeps the property's
 * declared default, so passing null behaves the same as leaving the argument out. isClickable
 * defaults to whatever was passed for isEnable.
 */
open class ItemCustom(
    itemTag: String = "",
    titleValue: String? = null,
    @StringRes titleResId: Int? = null,
    @ColorRes titleColor: Int? = null,
    @DimenRes titleSize: Int? = null,
    @StringRes descResId: Int? = null,
    descValue: String? = null,
    descValueSpanner: SpannableString? = null,
    @ColorRes descColor: Int? = null,
    @DimenRes descSize: Int? = null,
    iconAvatar: String? = null,
    @DrawableRes iconStart: Int? = null,
    iconStartUrl: String? = null,
    @DrawableRes iconEnd: Int? = null,
    enableSwitch: Boolean? = null,
    onlyReceiveSwitchChangedByUser: Boolean? = null,
    loadingToChange: Boolean? = null,
    @StringRes textEndResId: Int? = null,
    textEnd: String? = null,
    enableSeparateView: Boolean? = null,
    enableSeparateFullView: Boolean? = null,
    backgroundItem: Int? = null,
    backgroundItemFirst: Int? = null,
    backgroundItemEnd: Int? = null,
    backgroundItemFull: Int? = null,
    itemPosition: Int? = null,
    @ColorRes separateColor: Int? = null,
    enableMarginTopOfFirst: Boolean? = null,
    isEnable: Boolean? = true,
    isClickable: Boolean? = isEnable,
    isIconStartClickable: Boolean? = false,
    switchIsChecked: Boolean? = null,
    needConfirmToSwitch: Boolean = false,
    isHighlightTitle: Boolean = true,
    flagNewData: Boolean = false,
    isSelected: Boolean = false,
    paddingStart: Int = DimensionUtils.dpToPx(16f).roundToInt(),
    paddingEnd: Int = DimensionUtils.dpToPx(16f).roundToInt(),
    isOnlyOne: Boolean = false,
    moreInfoIcon: Int? = null,
    isContainChild: Boolean = false,
    lineEllipse: Int? = null,
    point: Long? = null,
    /** Size of the end icon in px; null keeps the layout's size. */
    iconEndWidth: Int? = null,
    iconEndHeight: Int? = null,
    // The screens' other names for the parameters above. A canonical parameter, when given, wins
    // over its other names; the mapping is applied in the second init block below.
    tag: String? = null,
    TAG: String? = null,
    id: Any? = null,
    itemId: Any? = null,
    viewType: Any? = null,
    title: Any? = null,
    titleText: String? = null,
    labelName: Any? = null,
    strText: Int? = null,
    titleRes: Int? = null,
    textNameLabelRes: Int? = null,
    titleColorRes: Int? = null,
    textColorRes: Int? = null,
    titleSizeRes: Int? = null,
    textSizeRes: Int? = null,
    value: Any? = null,
    description: Any? = null,
    content: Any? = null,
    descStrText: String? = null,
    textSecondary: String? = null,
    textSecondaryResId: Int? = null,
    valueRes: Int? = null,
    descDefaultRes: Int? = null,
    subtitleRes: Int? = null,
    descColorRes: Int? = null,
    descTextColorRes: Int? = null,
    textSecondaryColor: Int? = null,
    contentColor: Int? = null,
    subTitleColor: Int? = null,
    descSizeRes: Int? = null,
    descTextSizeRes: Int? = null,
    contentSize: Int? = null,
    subTitleSize: Int? = null,
    descLineCount: Int? = null,
    iconRes: Int? = null,
    resourceIcon: Int? = null,
    arrowImage: Int? = null,
    iconArrow: Int? = null,
    isArrowImageVisible: Boolean? = null,
    hasArrowEnd: Boolean? = null,
    isShowArrow: Boolean? = null,
    iconMoreInfo: Int? = null,
    isHavingDivider: Boolean? = null,
    isShowDivider: Boolean? = null,
    showDivider: Boolean? = null,
    enableBottomDivider: Boolean? = null,
    background: Int? = null,
    itemBackground: Int? = null,
    backgroundItemRes: Int? = null,
    bgBackgroundRes: Int? = null,
    bgBackgroundAttrRes: Int? = null,
    backgroundId: Int? = null,
    rootBackground: Int? = null,
    itemMiddleBackgroundRes: Int? = null,
    middleBackgroundRes: Int? = null,
    backgroundMiddle: Int? = null,
    itemTopBackgroundRes: Int? = null,
    topBackgroundRes: Int? = null,
    itemBottomBackgroundRes: Int? = null,
    backgroundBottom: Int? = null,
    backgroundFull: Int? = null,
    enable: Boolean? = null,
    enabled: Boolean? = null,
    isEnabled: Boolean? = null,
    clickable: Boolean? = null,
    isClickItem: Boolean? = null,
    hasSwitch: Boolean? = null,
    isSwitchEnabled: Boolean? = null,
    isSwitchChecked: Boolean? = null,
    isSwitchLoading: Boolean? = null,
) {
    companion object {
        /**
         * A single instance that diffCallback hands out to every caller.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ItemCustom>() {
                // Rows count as the same item only by itemTag. Two rows that both keep the default
                // empty tag are matched as one item, and a changed tag is seen as a removal plus
                // an insertion.
                override fun areItemsTheSame(
                    oldItem: ItemCustom,
                    newItem: ItemCustom,
                ): Boolean = oldItem.itemTag == newItem.itemTag

                // Delegates to areContentsEqual, so the callback and direct callers use the same
                // definition of equal contents.
                override fun areContentsTheSame(
                    oldItem: ItemCustom,
                    newItem: ItemCustom,
                ): Boolean = areContentsEqual(oldItem, newItem)
            }

        val diffCallback: DiffUtil.ItemCallback<ItemCustom>
            get() = DIFF_CALLBACK

        /**
         * Builds a new plain ItemCustom through the primary constructor, so a subclass such as
         * ItemHeader comes back as ItemCustom without its own fields. titleColor, titleSize,
         * descColor and descSize are passed already resolved, so the isHighlightTitle defaults
         * never replace them in the copy. resolvedTitleResId is not passed and starts as null in
         * the copy. Icon and background values of -1 are passed on unchanged.
         */
        fun ItemCustom.copyItem(): ItemCustom =
            ItemCustom(
                this.itemTag,
                titleValue,
                titleResId,
                titleColor,
                titleSize,
                descResId,
                descValue,
                descValueSpanner,
                descColor,
                descSize,
                iconAvatar,
                iconStart,
                iconStartUrl,
                iconEnd,
                isEnableSwitch,
                isOnlyReceiveSwitchChangedByUser,
                isLoadingToChange,
                textEndResId,
                textEnd,
                isEnableSeparateView,
                isEnableSeparateFullView,
                backgroundItem,
                backgroundItemFirst,
                backgroundItemEnd,
                backgroundItemFull,
                itemPosition,
                separateColor,
                isEnableMarginTopOfFirst,
                isEnable,
                isClickable,
                isIconStartClickable,
                isSwitchIsChecked,
                isNeedConfirmToSwitch,
                isHighlightTitle,
                isFlagNewData,
                isSelected,
                paddingStart,
                paddingEnd,
                isOnlyOne,
                moreInfoIcon,
                isContainChild,
                lineEllipse,
                point,
                iconEndWidth,
                iconEndHeight,
            )

        /**
         * Each element is copied with copyItem and the order is kept, so changing the originals in
         * place afterwards leaves the returned list unchanged.
         */
        fun List<ItemCustom>.copyList(): List<ItemCustom> = map { it.copyItem() }

        /**
         * Returns true only when every field listed here matches. A field outside this list, such
         * as paddingStart, can differ and the two items still count as having the same content.
         */
        fun areContentsEqual(
            oldItem: ItemCustom,
            newItem: ItemCustom,
        ): Boolean =
            oldItem.itemTag == newItem.itemTag &&
                oldItem.titleValue == newItem.titleValue &&
                oldItem.titleColor == newItem.titleColor &&
                oldItem.titleSize == newItem.titleSize &&
                oldItem.descValue == newItem.descValue &&
                oldItem.descValueSpanner == newItem.descValueSpanner &&
                oldItem.descResId == newItem.descResId &&
                oldItem.descColor == newItem.descColor &&
                oldItem.descSize == newItem.descSize &&
                oldItem.iconAvatar == newItem.iconAvatar &&
                oldItem.iconStart == newItem.iconStart &&
                oldItem.iconStartUrl == newItem.iconStartUrl &&
                oldItem.iconEnd == newItem.iconEnd &&
                oldItem.isEnableSwitch == newItem.isEnableSwitch &&
                oldItem.isOnlyReceiveSwitchChangedByUser ==
                newItem.isOnlyReceiveSwitchChangedByUser &&
                oldItem.isLoadingToChange == newItem.isLoadingToChange &&
                oldItem.isEnableSeparateView == newItem.isEnableSeparateView &&
                oldItem.isEnableSeparateFullView == newItem.isEnableSeparateFullView &&
                oldItem.backgroundItem == newItem.backgroundItem &&
                oldItem.backgroundItemFirst == newItem.backgroundItemFirst &&
                oldItem.backgroundItemEnd == newItem.backgroundItemEnd &&
                oldItem.itemPosition == newItem.itemPosition &&
                oldItem.separateColor == newItem.separateColor &&
                oldItem.isEnable == newItem.isEnable &&
                oldItem.isClickable == newItem.isClickable &&
                oldItem.isIconStartClickable == newItem.isIconStartClickable &&
                oldItem.isSwitchIsChecked == newItem.isSwitchIsChecked &&
                oldItem.isNeedConfirmToSwitch == newItem.isNeedConfirmToSwitch &&
                oldItem.isEnableMarginTopOfFirst == newItem.isEnableMarginTopOfFirst &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.textEndResId == newItem.textEndResId &&
                oldItem.textEnd == newItem.textEnd &&
                oldItem.isContainChild == newItem.isContainChild &&
                oldItem.lineEllipse == newItem.lineEllipse &&
                oldItem.point == newItem.point
    }

    // Holds the row identity used for diffing. It stays empty when neither itemTag nor any String
    // tag alias was given.
    var itemTag: String = ""
    // Holds literal title text. titleResId holds a string resource instead, and both can be set at
    // once if both were passed.
    var titleValue: String? = null

    @StringRes
    var titleResId: Int? = null

    /** The title id last bound to a row, kept when a later item comes without one. */
    var resolvedTitleResId: Int? = null

    // Set after construction either from the parameter, from an alias, or from the
    // isHighlightTitle default.
    @ColorRes
    var titleColor: Int? = null

    // Non-null after construction, because the first init block fills it from isHighlightTitle
    // when no size was given.
    @DimenRes
    var titleSize: Int? = null
        private set

    var descValue: String? = null
    // Holds a styled description. When it is set, resolveDescText prefers its text over descValue
    // and descResId.
    var descValueSpanner: SpannableString? = null
        private set

    @StringRes
    var descResId: Int? = null

    @ColorRes
    var descColor: Int? = null

    @DimenRes
    var descSize: Int? = null
        private set

    var iconAvatar: String? = null
        private set

    // Stays -1 when no start icon was passed, either directly or through iconRes or resourceIcon.
    @DrawableRes
    var iconStart: Int = -1
        private set

    var iconStartUrl: String? = null
        private set

    // Stays -1 when no end icon was passed, or when the arrow flags caused the arrow aliases to be
    // ignored.
    @DrawableRes
    var iconEnd: Int = -1

    var isEnableSwitch: Boolean = false

    var isOnlyReceiveSwitchChangedByUser: Boolean = true
        private set

    var isLoadingToChange: Boolean = false
        private set

    @StringRes
    var textEndResId: Int? = null
        private set

    var textEnd: String? = null
        private set

    var isEnableSeparateView: Boolean = true

    var isEnableSeparateFullView: Boolean = false
        private set

    // Receives the generic background aliases and the middle-row aliases. It stays -1 when none of
    // them was given.
    var backgroundItem: Int = -1
        private set

    // Filled from itemTopBackgroundRes or topBackgroundRes when it was not passed directly.
    var backgroundItemFirst: Int = -1
        private set

    // Filled from itemBottomBackgroundRes or backgroundBottom when it was not passed directly.
    var backgroundItemEnd: Int = -1
        private set

    // Unlike the other backgrounds, this one starts with a drawable rather than -1.
    var backgroundItemFull: Int = R.drawable.default_custom_item_full_background
        private set

    // Starts at 102, which the alias block's comment gives as the middle position.
    var itemPosition: Int = 102

    var separateColor: Int = R.color.dark_color_divider
        private set

    var isEnableMarginTopOfFirst: Boolean = false

    var isEnable: Boolean = true

    var isClickable: Boolean = true

    var isIconStartClickable: Boolean = false
        private set

    var isSwitchIsChecked: Boolean = false

    var isNeedConfirmToSwitch: Boolean = false
        private set

    var isHighlightTitle: Boolean = true
        private set

    var isSelected: Boolean = false

    // Computed as 16dp converted to pixels and rounded, the same as the constructor default.
    var paddingStart: Int = DimensionUtils.dpToPx(16f).roundToInt()
        private set

    var paddingEnd: Int = DimensionUtils.dpToPx(16f).roundToInt()
        private set

    var isFlagNewData: Boolean = false

    // When it is true at construction, both divider flags are forced off and the divider aliases
    // are ignored.
    var isOnlyOne: Boolean = false

    var moreInfoIcon: Int? = null
        private set

    var isContainChild: Boolean = false
        private set

    var lineEllipse: Int? = null
        private set

    var point: Long? = null
        private set

    var iconEndWidth: Int? = null
        private set

    var iconEndHeight: Int? = null
        private set

    // Runs before the alias block below, so the aliases find the properties already holding the
    // canonical values and the highlight defaults. Non-null parameters overwrite the declared
    // defaults. titleValue, titleResId and descResId are copied as given, null included.
    init {
        this.itemTag = itemTag
        this.titleValue = titleValue
        this.titleResId = titleResId
        this.descResId = descResId
        // In the init blocks, a bare name refers to the constructor parameter, which shadows the
        // property of the same name; this. selects the property.
        titleColor?.let { this.titleColor = it }
        titleSize?.let { this.titleSize = it }
        descValue?.let { this.descValue = it }
        descValueSpanner?.let { this.descValueSpanner = it }
        descColor?.let { this.descColor = it }
        descSize?.let { this.descSize = it }
        enableSwitch?.let { this.isEnableSwitch = it }
        onlyReceiveSwitchChangedByUser?.let { this.isOnlyReceiveSwitchChangedByUser = it }
        loadingToChange?.let { this.isLoadingToChange = it }
        enableSeparateView?.let { this.isEnableSeparateView = it }
        enableSeparateFullView?.let { this.isEnableSeparateFullView = it }
        backgroundItem?.let { this.backgroundItem = it }
        backgroundItemFirst?.let { this.backgroundItemFirst = it }
        backgroundItemEnd?.let { this.backgroundItemEnd = it }
        backgroundItemFull?.let { this.backgroundItemFull = it }
        itemPosition?.let { this.itemPosition = it }
        separateColor?.let { this.separateColor = it }
        isEnable?.let { this.isEnable = it }
        isClickable?.let { this.isClickable = it }
        isIconStartClickable?.let { this.isIconStartClickable = it }
        iconAvatar?.let { this.iconAvatar = it }
        // The parameter is a nullable Int, while the property is a non-null Int that keeps -1 when
        // the parameter is null.
        iconStart?.let { this.iconStart = it }
        iconStartUrl?.let { this.iconStartUrl = it }
        iconEnd?.let { this.iconEnd = it }
        enableMarginTopOfFirst?.let { this.isEnableMarginTopOfFirst = it }
        switchIsChecked?.let { this.isSwitchIsChecked = it }
        // These parameters are non-nullable, so they are assigned directly with no null check.
        this.isNeedConfirmToSwitch = needConfirmToSwitch
        this.isHighlightTitle = isHighlightTitle
        this.isSelected = isSelected
        // Only values the caller left null are filled. Example: with isHighlightTitle true and no
        // colours or sizes, the title gets white at text_size_16 and the description white_op_60
        // at text_size_14. With it false, the two pairs swap.
        if (isHighlightTitle) {
            if (this.titleColor == null) {
                this.titleColor = R.color.white
            }
            if (this.titleSize == null) {
                this.titleSize = R.dimen.text_size_16
            }
            if (this.descColor == null) {
                this.descColor = R.color.white_op_60
            }
            if (this.descSize == null) {
                this.descSize = R.dimen.text_size_14
            }
        } else {
            if (this.titleColor == null) {
                this.titleColor = R.color.white_op_60
            }
            if (this.titleSize == null) {
                this.titleSize = R.dimen.text_size_14
            }
            if (this.descColor == null) {
                this.descColor = R.color.white
            }
            if (this.descSize == null) {
                this.descSize = R.dimen.text_size_16
            }
        }
        this.paddingStart = paddingStart
        this.paddingEnd = paddingEnd
        this.isFlagNewData = flagNewData
        this.isOnlyOne = isOnlyOne
        // Runs after the divider flags were applied above, so a lone row loses its dividers even
        // when enableSeparateView = true was passed.
        if (isOnlyOne) {
            this.isEnableSeparateView = false
            this.isEnableSeparateFullView = false
        }
        // Assigned as given, null included, so these always replace the declared defaults.
        this.textEnd = textEnd
        this.textEndResId = textEndResId
        this.moreInfoIcon = moreInfoIcon
        this.isContainChild = isContainChild
        this.lineEllipse = lineEllipse
        this.point = point
        this.iconEndWidth = iconEndWidth
        this.iconEndHeight = iconEndHeight
    }

    // Applies the other parameter names. Each fills its property only where the canonical
    // parameter was not given.
    init {
        // itemTag here is the parameter, so an explicitly passed empty string also lets the
        // aliases apply. id, itemId and viewType count as a tag only when they are a String.
        if (itemTag.isEmpty()) {
            (tag ?: TAG ?: id as? String ?: itemId as? String ?: viewType as? String)?.let { this.itemTag = it }
        }
        // An Int id or view type is the row position (101 first, 102 middle, 103 last).
        if (itemPosition == null) (viewType as? Int ?: itemId as? Int ?: id as? Int)?.let { this.itemPosition = it }
        // Skipped when either canonical title was given. The first non-null alias wins even when
        // it is neither an Int nor a CharSequence; in that case no title is set and the later
        // aliases are not tried. Example: title = "Hi" sets titleValue, while title given as an
        // Int sets titleResId.
        if (titleValue == null && titleResId == null) {
            when (val t = title ?: titleText ?: strText ?: titleRes ?: textNameLabelRes) {
                is Int -> this.titleResId = t
                is CharSequence -> this.titleValue = t.toString()
            }
        }
        // Checks the parameter rather than the property, so an alias colour replaces the highlight
        // default set in the first block.
        if (titleColor == null) (titleColorRes ?: textColorRes)?.let { this.titleColor = it }
        if (titleSize == null) (titleSizeRes ?: textSizeRes)?.let { this.titleSize = it }
        // Follows the same rule as the title: a CharSequence alias becomes descValue and an Int
        // alias becomes descResId. labelName is tried after content.
        if (descValue == null && descResId == null) {
            when (val d = value ?: description ?: content ?: labelName ?: descStrText ?: textSecondary
                ?: textSecondaryResId ?: valueRes ?: descDefaultRes ?: subtitleRes) {
                is Int -> this.descResId = d
                is CharSequence -> this.descValue = d.toString()
            }
        }
        if (descColor == null) {
            (descColorRes ?: descTextColorRes ?: textSecondaryColor ?: contentColor ?: subTitleColor)
                ?.let { this.descColor = it }
        }
        // Alias sizes replace the highlight default in the same way as the colours above.
        if (descSize == null) {
            (descSizeRes ?: descTextSizeRes ?: contentSize ?: subTitleSize)?.let { this.descSize = it }
        }
        // descLineCount is the alias name for lineEllipse.
        if (lineEllipse == null) descLineCount?.let { this.lineEllipse = it }
        // iconStart here is the nullable parameter, while the property already holds either the
        // passed icon or -1.
        if (iconStart == null) (iconRes ?: resourceIcon)?.let { this.iconStart = it }
        // The arrow counts as shown unless the first non-null of the three flags is false.
        // Example: hasArrowEnd = false with arrowImage given leaves iconEnd at -1. An explicitly
        // passed iconEnd is never affected by these flags.
        val arrowShown = isArrowImageVisible ?: hasArrowEnd ?: isShowArrow ?: true
        if (iconEnd == null && arrowShown) (arrowImage ?: iconArrow)?.let { this.iconEnd = it }
        if (moreInfoIcon == null) iconMoreInfo?.let { this.moreInfoIcon = it }
        // Divider aliases are skipped for a lone row, so its dividers stay off.
        if (enableSeparateView == null && !isOnlyOne) {
            (isHavingDivider ?: isShowDivider ?: showDivider ?: enableBottomDivider)
                ?.let { this.isEnableSeparateView = it }
        }
        // These ten alias names are tried in the order written, and the first non-null one fills
        // backgroundItem.
        if (backgroundItem == null) {
            (background ?: itemBackground ?: backgroundItemRes ?: bgBackgroundRes ?: bgBackgroundAttrRes
                ?: backgroundId ?: rootBackground ?: itemMiddleBackgroundRes ?: middleBackgroundRes
                ?: backgroundMiddle)?.let { this.backgroundItem = it }
        }
        if (backgroundItemFirst == null) (itemTopBackgroundRes ?: topBackgroundRes)?.let { this.backgroundItemFirst = it }
        if (backgroundItemEnd == null) (itemBottomBackgroundRes ?: backgroundBottom)?.let { this.backgroundItemEnd = it }
        if (backgroundItemFull == null) backgroundFull?.let { this.backgroundItemFull = it }
        (enable ?: enabled ?: isEnabled)?.let {
            // The enabled alias replaces isEnable only when the isEnable parameter is true, which
            // is its default. An explicit isEnable = false therefore wins over enabled = true.
            if (isEnable == true) this.isEnable = it
            // isClickable follows the enabled state unless a clickable flag is given.
            if (clickable == null && isClickItem == null) this.isClickable = it
        }
        (clickable ?: isClickItem)?.let { this.isClickable = it }
        // Each switch alias fills its property only when the canonical parameter is null:
        // hasSwitch or isSwitchEnabled for the switch itself, isSwitchChecked for its checked
        // state and isSwitchLoading for its loading flag.
        if (enableSwitch == null) (hasSwitch ?: isSwitchEnabled)?.let { this.isEnableSwitch = it }
        if (switchIsChecked == null) isSwitchChecked?.let { this.isSwitchIsChecked = it }
        if (loadingToChange == null) isSwitchLoading?.let { this.isLoadingToChange = it }
    }

    // Returns the spanner's plain text first, then descValue, then the descResId string, or null
    // when none of them is set. The resource is looked up whenever descResId is non-null, even
    // when a higher-priority source wins. Example: descValue "A" with descResId set returns "A".
    fun resolveDescText(context: Context): String? {
        val textFromRes = descResId?.let { context.getString(it) }
        val textFromValue = descValue ?: textFromRes
        return descValueSpanner?.toString() ?: textFromValue
    }

    // Overwrites this item's display fields in place with those of sourceItem. itemTag is not
    // assigned, so the row identity is unchanged. Fields not listed here, such as paddingStart,
    // isOnlyOne and isHighlightTitle, keep this item's own values.
    open fun copyFrom(sourceItem: ItemCustom) {
        titleValue = sourceItem.titleValue
        titleColor = sourceItem.titleColor
        titleSize = sourceItem.titleSize
        descValue = sourceItem.descValue
        descValueSpanner = sourceItem.descValueSpanner
        descResId = sourceItem.descResId
        descColor = sourceItem.descColor
        descSize = sourceItem.descSize
        iconAvatar = sourceItem.iconAvatar
        iconStart = sourceItem.iconStart
        iconStartUrl = sourceItem.iconStartUrl
        iconEnd = sourceItem.iconEnd
        isEnableSwitch = sourceItem.isEnableSwitch
        isOnlyReceiveSwitchChangedByUser = sourceItem.isOnlyReceiveSwitchChangedByUser
        isEnableSeparateView = sourceItem.isEnableSeparateView
        isEnableSeparateFullView = sourceItem.isEnableSeparateFullView
        isLoadingToChange = sourceItem.isLoadingToChange
        backgroundItem = sourceItem.backgroundItem
        backgroundItemFirst = sourceItem.backgroundItemFirst
        backgroundItemEnd = sourceItem.backgroundItemEnd
        itemPosition = sourceItem.itemPosition
        separateColor = sourceItem.separateColor
        isEnable = sourceItem.isEnable
        isClickable = sourceItem.isClickable
        isIconStartClickable = sourceItem.isIconStartClickable
        isSwitchIsChecked = sourceItem.isSwitchIsChecked
        isEnableMarginTopOfFirst = sourceItem.isEnableMarginTopOfFirst
        textEnd = sourceItem.textEnd
        textEndResId = sourceItem.textEndResId
        isContainChild = sourceItem.isContainChild
        lineEllipse = sourceItem.lineEllipse
        point = sourceItem.point
    }

    // The screens also use the Java accessor forms of these properties; each gets its own JVM
    // name so it does not clash with the generated accessors.
    var switchIsChecked: Boolean
        // The getter and the setter both go through isSwitchIsChecked, so the two names always
        // agree.
        @JvmName("switchIsCheckedValue") get() = isSwitchIsChecked
        @JvmName("assignSwitchIsChecked") set(value) {
            isSwitchIsChecked = value
        }

    // Kotlin code calls this setSwitchIsChecked, while Java code sees it as changeSwitchIsChecked.
    // It has the same effect as assigning switchIsChecked.
    @JvmName("changeSwitchIsChecked")
    fun setSwitchIsChecked(checked: Boolean) {
        isSwitchIsChecked = checked
    }

    // Has the same effect as assigning isEnableSwitch directly; Java code sees it as
    // changeEnableSwitch.
    @JvmName("changeEnableSwitch")
    fun setEnableSwitch(enable: Boolean) {
        isEnableSwitch = enable
    }

    // Has the same effect as assigning isEnable directly. isClickable is left unchanged.
    @JvmName("changeEnable")
    fun setEnable(enable: Boolean) {
        isEnable = enable
    }

    // Has the same effect as assigning titleValue directly. titleResId is left unchanged.
    @JvmName("changeTitleValue")
    fun setTitleValue(title: String?) {
        titleValue = title
    }
}
