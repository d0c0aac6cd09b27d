/*
 * Describes one password rule row and how the list diffs it. Rows match by itemTag, and a row
 * redraws when its title resource or isPassRule changes.
 */
package com.selnozo.companion.authentication.ui.signup.register.ruleadapter

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

class PasswordRule(
    val itemTag: String,
    @StringRes val titleResId: Int,
    var isPassRule: Boolean? = false
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PasswordRule>() {
            override fun areItemsTheSame(oldItem: PasswordRule, newItem: PasswordRule): Boolean {
                return oldItem.itemTag == newItem.itemTag
            }

            override fun areContentsTheSame(oldItem: PasswordRule, newItem: PasswordRule): Boolean {
                // isPassRule is compared with ==, so any change among true, false and null counts
                // as new content.
                return oldItem.titleResId == newItem.titleResId && oldItem.isPassRule == newItem.isPassRule
            }
        }
    }
}
