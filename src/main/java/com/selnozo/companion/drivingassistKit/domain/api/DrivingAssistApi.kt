/*
 * Declares the remote wake-up call, a bodiless POST whose only outcome is completion or error.
 */
package com.selnozo.companion.drivingassistKit.domain.api

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.POST

interface DrivingAssistApi {
  @POST(value = "ccaraccessmgmt/api/v1/remote/app/wakeup")
  fun wakeUp(): Completable
}
