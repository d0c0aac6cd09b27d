/*
 * A mutable title and text pair; fromDto fills the title from the DTO's version and the text from
 * its content.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import com.selnozo.companion.authenticationkit.domain.response.TermDto

class Term {
    var title: String? = null

    var content: String? = null

    companion object {
        fun fromDto(dto: TermDto) = Term().apply {
            title = dto.version
            content = dto.content
        }
    }
}
