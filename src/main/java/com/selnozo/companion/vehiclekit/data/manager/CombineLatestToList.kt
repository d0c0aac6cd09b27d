/*
 * Copies the array of latest values from an RxJava combine operator into a List.
 */
package com.selnozo.companion.vehiclekit.data.manager

import io.reactivex.rxjava3.functions.Function

class CombineLatestToList : Function<Array<Any>, List<Any>> {
    override fun apply(objectArray: Array<Any>): List<Any> = objectArray.toList()
}
