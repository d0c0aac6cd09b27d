/*
 * Use case that takes no input and emits UserInfo values through an Observable.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Observable

import vn.selnozo.paymentkitapi.models.UserInfo
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetUserInfo : UseCase<UseCase.None, Observable<UserInfo>> {
}
