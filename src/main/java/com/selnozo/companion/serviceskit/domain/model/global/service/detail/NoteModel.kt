/*
 * Parcelable pair of a service code and a note, both private and nullable, compared by value so
 * two notes match only when both strings match.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NoteModel(
    private val serviceCode: String?,
    private val note: String?
) : Parcelable {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteModel) return false

        if (serviceCode != other.serviceCode) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension returns 0 for a null field.
        var result = serviceCode.hashCode()
        result = 31 * result + note.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoteModel(serviceCode=$serviceCode, note=$note)"
    }

}
