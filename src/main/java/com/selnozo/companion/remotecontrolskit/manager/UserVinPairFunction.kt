/*
 * Combines a user id and a VIN into one Pair, user id first.
 */
package com.selnozo.companion.remotecontrolskit.manager

import io.reactivex.rxjava3.functions.BiFunction

internal object UserVinPairFunction : BiFunction<String, String, Pair<String, String>> {
    override fun apply(userid: String, vinCode: String) = userid to vinCode
}
