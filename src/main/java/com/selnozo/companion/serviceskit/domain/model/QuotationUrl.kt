/*
 * Pairs a quotation URL with the moment it expires, as read-only values built from a
 * QuotationUrlDto. Equality, hashing and toString all use both fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.response.QuotationUrlDto

import java.util.Date

class QuotationUrl(
        /**
         * URL of quotation.
         */
        val url: String,
        /**
         * The expired time of this url.
         */
        val expiredTime: Date) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuotationUrl) return false
        if (url != other.url) return false
        if (expiredTime != other.expiredTime) return false
        return true
    }

    /**
     * Combines the two hashes as 31 times the URL hash plus the expiry hash, the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        return 31 * url.hashCode() + expiredTime.hashCode()
    }

    override fun toString() = "QuotationUrl(url=$url, expiredTime=$expiredTime)"

    companion object {
        /**
         * Date(Long) treats dto.expiredTime as milliseconds since the epoch, so a DTO value in
         * seconds would give a date close to the epoch.
         */
        fun fromDto(dto: QuotationUrlDto) = QuotationUrl(
                dto.url,
                Date(dto.expiredTime))
    }
}
