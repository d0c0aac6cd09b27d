/*
 * Declares one refresh operation returning an RxJava Completable, which signals only completion or
 * error.
 */
package com.selnozo.companion.drivingassistKit.repository

import io.reactivex.rxjava3.core.Completable

interface DrivingAssistRepository {
    fun refresh(): Completable
}
