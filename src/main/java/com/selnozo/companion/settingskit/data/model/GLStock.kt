/*
 * Models a selectable stock entry, given by id and text, with selection and disabled flags. It can
 * be passed through a Parcel and is compared by all four fields. Its companion doubles as the
 * Parcelable creator and supplies a RecyclerView DiffUtil callback, a builder from
 * CommonActionParamDto and a list copy helper.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.settingskit.domain.response.action.CommonActionParamDto

class GLStock(
    var id: String? = null,
    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var text: String? = null
) : Parcelable {
    /**
     * Builds an entry with both flags false.
     */
    constructor(
        id: String?,
        text: String?
    ) : this(id, false, false, text)

    /**
     * Reads id, text, isSelected and isDisabled in exactly the order writeToParcel writes them, so
     * reordering one side misreads the other.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        text = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
        isDisabled = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two GLStock values are equal only when id, both flags and text all match. A non-GLStock
     * argument falls back to reference equality and so is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GLStock) {
            if (this.id != other.id) {
                return false
            }
            if (this.isSelected != other.isSelected) {
                return false
            }
            if (this.isDisabled != other.isDisabled) {
                return false
            }
            if (this.text != other.text) {
                return false
            }
            return true
        } else {
            return super.equals(other)
        }
    }

    /**
     * Mixes the same four fields as equals with the usual multiplier of 31, so equal entries share
     * a hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDisabled.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<GLStock> {
        override fun createFromParcel(parcel: Parcel): GLStock {
            return GLStock(parcel)
        }

        override fun newArray(size: Int): Array<GLStock?> {
            return arrayOfNulls(size)
        }

        /**
         * Item identity here is full equality, while content sameness compares only id.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLStock>() {
            override fun areItemsTheSame(oldItem: GLStock, newItem: GLStock): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GLStock, newItem: GLStock): Boolean {
                return oldItem.id == newItem.id
            }
        }

        /**
         * Every read returns the one shared DIFF_CALLBACK instance.
         */
        val diffCallback: DiffUtil.ItemCallback<GLStock>
            get() = DIFF_CALLBACK

        /**
         * Copies only id and text from the DTO, so both flags keep their false defaults.
         */
        fun fromActionParam(actionParam: CommonActionParamDto): GLStock {
            val item = GLStock()
            item.id = actionParam.id
            item.text = actionParam.text
            return item
        }

        /**
         * Builds a new GLStock for each element, in order, so changing flags on the copies leaves
         * the source list untouched, and an empty list gives an empty list. As an extension
         * declared inside the companion, it needs the companion in scope to be called.
         */
        fun List<GLStock>.copyStocks(): List<GLStock> {
            val result = ArrayList<GLStock>(this.size)
            this.indices.forEach {
                val item: GLStock = GLStock().apply {
                    id = this@copyStocks[it].id
                    isSelected = this@copyStocks[it].isSelected
                    isDisabled = this@copyStocks[it].isDisabled
                    text = this@copyStocks[it].text
                }
                result.add(item)
            }
            return result
        }
    }
}
