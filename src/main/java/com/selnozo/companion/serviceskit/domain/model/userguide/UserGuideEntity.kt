/*
 * Holds one user-guide entry for a car model, version, country and language, stored by Room and
 * passed between components as a Parcelable. equals and hashCode replace the data-class versions
 * and use only carModel, version, country, lang, id, parentId, lastUpdated and revision. The
 * private diffCallback checks item identity on that same set of fields.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class UserGuideEntity(
    val carModel: String,
    val version: Int,
    val country: String,
    val lang: String,
    val id: String,
    val parentId: String,
    val lastUpdated: String?,
    val revision: String?,
    val level: Int?,
    val name: String?,
    val html: String?,
    val cssOrigin: String?,
    val cssCustom: String?,
    val warningCode: List<String>?,
) : Parcelable, Cloneable {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserGuideEntity>() {
            override fun areItemsTheSame(oldItem: UserGuideEntity, newItem: UserGuideEntity): Boolean {
                // A new lastUpdated or revision for the same id makes DiffUtil treat the entry as
                // a different item, removed and reinserted.
                return oldItem.carModel == newItem.carModel && oldItem.version == newItem.version
                        && oldItem.country == newItem.country && oldItem.lang == newItem.lang
                        && oldItem.id == newItem.id && oldItem.parentId == newItem.parentId
                        && oldItem.lastUpdated == newItem.lastUpdated && oldItem.revision == newItem.revision
            }

            override fun areContentsTheSame(oldItem: UserGuideEntity, newItem: UserGuideEntity): Boolean {
                // Reached only after areItemsTheSame has matched the same eight fields, so with
                // this equals it returns true.
                return oldItem == newItem
            }
        }
    }

    public override fun clone(): Any {
        // Cloneable is implemented, so this returns a shallow copy, and the warningCode list is
        // shared with the original.
        return super.clone()
    }

    // Equality covers the identifying fields only; content fields are ignored.
    override fun equals(other: Any?): Boolean {
        return other is UserGuideEntity && carModel == other.carModel && version == other.version &&
                country == other.country && lang == other.lang && id == other.id &&
                parentId == other.parentId && lastUpdated == other.lastUpdated && revision == other.revision
    }

    override fun hashCode(): Int {
        // Mixes the same eight fields as equals with factor 31, so equal entries hash alike; a
        // null lastUpdated or revision adds 0.
        var result = carModel.hashCode()
        result = result * 31 + version.hashCode()
        result = result * 31 + country.hashCode()
        result = result * 31 + lang.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + parentId.hashCode()
        result = result * 31 + (lastUpdated?.hashCode() ?: 0)
        result = result * 31 + (revision?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the content fields as well, so two equal entries can print differently.
        return "UserGuideEntity(carModel=$carModel, version=$version, country=$country, lang=$lang, id=$id, " +
                "parentId=$parentId, lastUpdated=$lastUpdated, revision=$revision, level=$level, name=$name, " +
                "html=$html, cssOrigin=$cssOrigin, cssCustom=$cssCustom, warningCode=$warningCode)"
    }
}
