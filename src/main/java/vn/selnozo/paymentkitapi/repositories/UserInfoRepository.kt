package vn.selnozo.paymentkitapi.repositories

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.paymentkitapi.models.UserInfo

/** The signed-in user as the payment kit needs it; the app implements it. */
interface UserInfoRepository {
    fun getUserInfo(): Observable<UserInfo>
}
