/*
 * Wraps a received byte array in a data class whose equality and hash compare the array contents,
 * so two instances holding equal bytes match.
 */
package com.ixteto.charge.ble

/**
 * 数据接收器
 **/
data class RecvData(val bytes: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecvData

        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }
}
