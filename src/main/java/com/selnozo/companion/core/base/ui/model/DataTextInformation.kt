/*
 * Builds one row of formatted list text. The constructor folds many alias parameters into a few
 * resolved properties, and each property takes the first non-null alias in a fixed order. The
 * companion supplies the DiffUtil callback that compares those resolved properties, plus a helper
 * that turns bullet-separated text into rows.
 */
package com.selnozo.companion.core.base.ui.model

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil

/**
 * The screens pass the same values under several names: the type as type/fontFamilyType, the
 * bullet flag as showBullet/isBulletVisible/showFirstDot, the top margin as topSpace, the text as a
 * string resource (textResId, txtContentRes, titleRes, descriptionTextId, descriptionRes, key_res,
 * or content/text given an Int), as a String (content) or as a SpannableString (text, textForDisplay,
 * valueText, textToSet). The first one given is used.
 */
class DataTextInformation(
    typeInfo: Int? = null,
    isShowFirstDot: Boolean? = null,
    val isShowDivider: Boolean = false,
    val isCapsLockAll: Boolean = false,
    marginTop: Int? = null,
    content: Any? = null,
    contentRes: Int? = null,
    spannableStringContent: SpannableString? = null,
    val contentClick: String? = null,
    isBoldContentClick: Boolean? = null,
    val onClickContent: (() -> Unit)? = null,
    type: Int? = null,
    fontFamilyType: Int? = null,
    showBullet: Boolean? = null,
    isBulletVisible: Boolean? = null,
    showFirstDot: Boolean? = null,
    topSpace: Int? = null,
    text: Any? = null,
    textResId: Int? = null,
    txtContentRes: Int? = null,
    titleRes: Int? = null,
    descriptionTextId: Int? = null,
    descriptionRes: Int? = null,
    key_res: Int? = null,
    textForDisplay: CharSequence? = null,
    valueText: CharSequence? = null,
    textToSet: CharSequence? = null,
    boldContentClick: Boolean? = null,
    textStyle: Int? = null,
    txtContent: CharSequence? = null,
    txtHeader: String? = null,
) {
    /**
     * Falls back to 109 when no alias is given; textStyle is checked last.
     */
    val typeInfo: Int = typeInfo ?: type ?: fontFamilyType ?: textStyle ?: 109
    /**
     * Defaults to true, so a bullet shows unless some alias passes false.
     */
    val isShowFirstDot: Boolean = isShowFirstDot ?: showBullet ?: isBulletVisible ?: showFirstDot ?: true
    val marginTop: Int? = marginTop ?: topSpace
    /**
     * Only the first non-null of content and text is cast. With content = 5 and text = "a", this
     * yields null (or txtHeader), and the 5 becomes contentRes below.
     */
    val content: String? = (content ?: text) as? String ?: txtHeader
    /**
     * A String content or text never lands here: the as? Int cast gives null and the chain moves
     * on to textResId.
     */
    val contentRes: Int? = contentRes ?: (content ?: text) as? Int ?: textResId ?: txtContentRes ?: titleRes
        ?: descriptionTextId ?: descriptionRes ?: key_res
    /**
     * Takes text only when it is a non-String CharSequence. A plain CharSequence is wrapped in a
     * new SpannableString; an existing SpannableString is kept as is.
     */
    val spannableStringContent: SpannableString? = spannableStringContent
        ?: (text.takeIf { it !is String } as? CharSequence ?: textForDisplay ?: valueText ?: textToSet ?: txtContent)
            ?.let { it as? SpannableString ?: SpannableString(it) }
    val isBoldContentClick: Boolean = isBoldContentClick ?: boldContentClick ?: false

    companion object {
        val itemCallback: DiffUtil.ItemCallback<DataTextInformation>
            get() = diffCallback

        /**
         * One instance, shared by every caller through itemCallback.
         */
        private val diffCallback = object :
            DiffUtil.ItemCallback<DataTextInformation>() {
            // Identity rests on the String content alone. Rows built only from a resource or
            // spannable have null content, so they all count as the same item and are told apart
            // by areContentsTheSame.
            override fun areItemsTheSame(
                oldItem: DataTextInformation,
                newItem: DataTextInformation
            ): Boolean =
                oldItem.content == newItem.content

            // Compares every resolved field except isBoldContentClick and onClickContent, so a
            // change to only those two does not count as a content change.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DataTextInformation,
                newItem: DataTextInformation
            ): Boolean = oldItem.content == newItem.content &&
                    oldItem.typeInfo == newItem.typeInfo &&
                    oldItem.isShowFirstDot == newItem.isShowFirstDot &&
                    oldItem.isShowDivider == newItem.isShowDivider &&
                    oldItem.marginTop == newItem.marginTop &&
                    oldItem.isCapsLockAll == newItem.isCapsLockAll &&
                    oldItem.contentClick == newItem.contentClick &&
                    oldItem.contentRes == newItem.contentRes &&
                    oldItem.spannableStringContent == newItem.spannableStringContent
        }

        // Splits the text on bullet characters into one item per non-empty entry.
        fun parseBulletedText(text: String): List<DataTextInformation> {
            // "• a •  • b" splits into "", " a ", "  ", " b"; trimming and dropping blanks leaves
            // rows "a" and "b". Text before the first bullet is kept too.
            return text.split("\u2022")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map {
                    DataTextInformation(
                        isShowFirstDot = true,
                        content = it
                    )
                }
        }
    }
}
