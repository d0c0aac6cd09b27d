/*
 * Base for first- and second-level guide entries, exposing id and name through open getters. Its
 * companion holds a DiffUtil item callback.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

import androidx.recyclerview.widget.DiffUtil

open class UserGuideLvInfo(id: String, name: String?) {
    companion object{
        private val diffCallback = object: DiffUtil.ItemCallback<UserGuideLvInfo>() {
            override fun areItemsTheSame(
                oldItem: UserGuideLvInfo,
                newItem: UserGuideLvInfo
            ): Boolean {
                // Because the name is compared as well as the id, a renamed entry counts as a
                // different item, and DiffUtil removes and reinserts it rather than updating it in
                // place.
                return oldItem.getId() == newItem.getId() && oldItem.getName() == newItem.getName()
            }

            override fun areContentsTheSame(
                oldItem: UserGuideLvInfo,
                newItem: UserGuideLvInfo
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
    private val guideId: String? = id
    private val guideName: String? = name

    open fun getId(): String? {
        return guideId
    }

    open fun getName(): String? {
        return guideName
    }
}
