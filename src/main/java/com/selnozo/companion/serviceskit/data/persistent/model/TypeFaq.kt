/*
 * Models one FAQ entry that can be built from three different DTO shapes, with a DiffUtil callback
 * for list display. Each factory starts from an all-null TypeFaq and fills only the fields its DTO
 * supplies, so which fields are null depends on which factory built the entry. Instances are
 * Parcelable, so they can be passed between Android components.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.serviceskit.domain.response.CategoryFaqDto
import com.selnozo.companion.serviceskit.domain.response.TypeFaqDto
import com.selnozo.companion.serviceskit.domain.response.faq.GlFaqDto
import kotlinx.parcelize.Parcelize

@Parcelize
class TypeFaq(
    var name: String? = null,
    var typeId: String? = null,
    var categoryId: String? = null,
    var langCode: String? = null,
    var fieldSlug: String? = null,
    var parentId: String? = null
) : Parcelable {
    companion object {
        /**
         * Maps the DTO's tid to typeId and langcode to langCode; categoryId and parentId stay
         * null.
         */
        fun fromTypeFaqDto(typeFaqDto: TypeFaqDto): TypeFaq {
            return TypeFaq().apply {
                this.name = typeFaqDto.name
                this.typeId = typeFaqDto.tid
                this.langCode = typeFaqDto.langcode
                this.fieldSlug = typeFaqDto.fieldSlug
            }
        }

        /**
         * Fills only name, categoryId and parentId; typeId, langCode and fieldSlug stay null.
         */
        fun fromCategoryFaqDto(cateogryFaqDto: CategoryFaqDto): TypeFaq {
            return TypeFaq().apply {
                this.name = cateogryFaqDto.name
                this.categoryId = cateogryFaqDto.categoryId
                this.parentId = cateogryFaqDto.parentId
            }
        }

        /**
         * Passes the name through TextUtils.toPlainText before storing it and sets langCode to
         * null explicitly; categoryId, fieldSlug and parentId also stay null.
         */
        fun fromGlFaqDto(dto: GlFaqDto): TypeFaq {
            return TypeFaq().apply {
                this.name = TextUtils.toPlainText(dto.name)
                this.typeId = dto.typeId
                this.langCode = null
            }
        }

        val itemCallback: DiffUtil.ItemCallback<TypeFaq> =
            object : DiffUtil.ItemCallback<TypeFaq>() {
                // All six fields must match, and a null field only matches null, so entries from
                // different factories with the same name are treated as different items.
                override fun areItemsTheSame(oldItem: TypeFaq, newItem: TypeFaq): Boolean {
                    return oldItem.name == newItem.name && oldItem.categoryId == newItem.categoryId
                            && oldItem.typeId == newItem.typeId && oldItem.fieldSlug == newItem.fieldSlug
                            && oldItem.langCode == newItem.langCode && oldItem.parentId == newItem.parentId
                }

                override fun areContentsTheSame(oldItem: TypeFaq, newItem: TypeFaq): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
