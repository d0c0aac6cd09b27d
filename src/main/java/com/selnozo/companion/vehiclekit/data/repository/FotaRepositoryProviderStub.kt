/*
 * Implements FotaRepository so that its request methods answer at once with empty or fixed values,
 * while two observers turn vehicle component updates into FOTA state. observeProgress and
 * observeDownload each subscribe to a component relay from vehicleComponentManager and drop
 * repeated values. Each new Validity goes to a handler that Base64-decodes the value, parses the
 * JSON with gson into a DTO, converts it with fromDto and stores the result in fotaManager. The
 * two handlers differ only in their DTO type and in which fotaManager setter they call.
 * getTermCondition89 is the only method that calls fotaApi, and most of the other methods ignore
 * their arguments.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.NumberOfCantStartInstallingErrors
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareDetail
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FotaInfo89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.ReferDownload89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.WhatNew89
import com.selnozo.companion.vehiclekit.domain.api.FotaApi
import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The Rx-returning request methods do no I/O and never emit an error. The only side effects in the
 * class come from the two observe methods writing into fotaManager.
 */
class FotaRepositoryProviderStub @Inject constructor(
    private val fotaApi: FotaApi,
    private val fotaManager: IFotaManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val gson: Gson
) : FotaRepository {

    // The component value is a Base64-encoded JSON payload
    private fun handleFota89Validity(validity: Validity<*>) {
        // Only a Valid input is decoded. Any other Validity state maps straight to Invalid, so
        // each call ends in a setFotaState call.
        if (validity is Validity.Valid) {
            try {
                // The unchecked cast throws ClassCastException if the relay holds a non-String
                // value. A malformed Base64 or JSON payload also throws. All of these land in the
                // catch below rather than escaping into the Rx subscription.
                val value = String(SecurityUtils.decodeBase64(
                    validity.value as String
                ))
                // The JSON text is parsed into Fota89Dto and then converted. A null from fromDto
                // is treated like a parse failure and published as Invalid.
                val fota89 = Fota89.fromDto(gson.fromJson(
                    value, Fota89Dto::class.java))
                if (fota89 == null) fotaManager.setFotaState(Validity.Invalid)
                else fotaManager.setFotaState(Validity.Valid(fota89))
            } catch (e: Exception) {
                // The exception is only logged at debug level. The state is then set to Invalid,
                // so a bad payload still produces an update instead of nothing.
                Timber.d(e)
                fotaManager.setFotaState(Validity.Invalid)
            }
        } else fotaManager.setFotaState(Validity.Invalid)
    }

    // The component value is a Base64-encoded JSON payload
    private fun handleReferDownload89Validity(validity: Validity<*>) {
        // Same steps as handleFota89Validity, but the result goes to setCurrentValue instead of
        // setFotaState. A non-Valid input again maps directly to Invalid.
        if (validity is Validity.Valid) {
            try {
                val value = String(SecurityUtils.decodeBase64(
                    validity.value as String
                ))
                // Parses into ReferDownload89Dto. A null from fromDto becomes Invalid, just as a
                // thrown exception does.
                val referDownload89 = ReferDownload89.fromDto(gson.fromJson(
                    value, ReferDownload89Dto::class.java))
                if (referDownload89 == null) fotaManager.setCurrentValue(Validity.Invalid)
                else fotaManager.setCurrentValue(Validity.Valid(referDownload89))
            } catch (e: Exception) {
                Timber.d(e)
                fotaManager.setCurrentValue(Validity.Invalid)
            }
        } else fotaManager.setCurrentValue(Validity.Invalid)
    }

    /**
     * Completes immediately without contacting fotaApi. campaignId and vinCode are not used.
     */
    override fun enableDownload(campaignId: String, vinCode: String): Completable {
        return Completable.complete()
    }

    override fun cancelUpdate(campaignId: String, vinCode: String): Completable {
        return Completable.complete()
    }

    override fun getCampaignStatus(campaignId: String): Single<BaseResponse<Any>> {
        // Emits a default-constructed BaseResponse; campaignId is ignored.
        return Single.just(BaseResponse())
    }

    override fun getTermsConditions(
        campaignId: String,
        key: String,
        lang: String
    ): Single<TermFota> {
        // Emits an empty TermFota whatever campaignId, key or lang are passed.
        return Single.just(TermFota())
    }

    /**
     * distinctUntilChanged compares consecutive Validity values with equals, so a payload repeated
     * back to back is decoded once. The returned Disposable is the caller's to dispose; until
     * then, updates keep writing into fotaManager.
     */
    override fun observeProgress(): Disposable {
        return vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS)
            .distinctUntilChanged()
            .subscribeSafelyOnNext(::handleFota89Validity)
    }

    override fun agreeTermsConditions(campaignId: String, key: String, vinCode: String): Completable {
        return Completable.complete()
    }

    override fun startDownload(campaignId: String, vinCode: String): Completable {
        return Completable.complete()
    }

    override fun getStatusStream(
        vinCode: String,
        callNextActionFotaApi: Boolean
    ): Observable<Pair<FirmwareUpgrades, Any?>> {
        // Emits one pair of a default FirmwareUpgrades and null, then completes. vinCode and
        // callNextActionFotaApi have no effect.
        return Observable.just(Pair(FirmwareUpgrades(), null))
    }

    override fun getCampaignResult(
        campaignId: String,
        vinCode: String
    ): Single<NumberOfCantStartInstallingErrors> {
        return Single.just(NumberOfCantStartInstallingErrors())
    }

    override fun configAutoDownload(connection: String, vinCode: String): Completable {
        return Completable.complete()
    }

    /**
     * Wraps the given fota89 with a fixed FotaInfo89 built from literals, and version is not
     * consulted. The two long text literals contain a backslash followed by n, which is not a line
     * break, so any splitting into lines depends on the code reading WhatNew89.
     */
    override fun checkVersion(version: String, fota89: Fota89): Single<FirmwareDetail> {
        return Single.just(FirmwareDetail(fota89,
            FotaInfo89(
                "efa57866-286e-4191-aacc-112c05e48354",
                "0.0.1",
                "Northwind Motors",
                1024,
                WhatNew89(
                    "After positive feedback from Vietnamese experts and customers about the first" +
                            " electric car model VF e34, Northwind continues to introduce new products and" +
                            " officially open for sale two electric SUVs of class D and E at the event." +
                            " Northwind Global EV Day in early January 2022.\\nNorthwind VF 8 - the new name" +
                            " of the Northwind VF e35 electric car line was first introduced at the Los" +
                            " Angeles Auto Show 2021 and was officially announced for sale globally on" +
                            " January 6, 2022 within the framework of the Exhibition. Consumer Electronics" +
                            " Show CES 2022 (Las Vegas, USA). This is a mid-sized D-class electric SUV" +
                            " produced by Northwind, marking a new step in the strategy of becoming a pure" +
                            " electric car company from the end of 2022.\\nNorthwind has introduced two" +
                            " versions of VF 8, Eco and Plus, similar in size and safety technology but" +
                            " with differences in battery system, engine and on-board amenities. In addition," +
                            " the mid-sized SUV model has upgrades in the engine system as well as driving" +
                            " assistance technology and smart features compared to the VF e34 and previous" +
                            " gasoline car models to meet the needs of Vietnamese customers and abroad.",
                    "Sau nh\u1eefng ph\u1ea3n h\u1ed3i t\u00edch c\u1ef1c c\u1ee7a gi\u1edbi chuy\u00ean gia v\u00e0 kh\u00e1ch h\u00e0ng Vi\u1ec7t v\u1ec1" +
                            " m\u1eabu \u00f4 t\u00f4 \u0111i\u1ec7n \u0111\u1ea7u ti\u00ean VF e34, Northwind ti\u1ebfp t\u1ee5c gi\u1edbi thi\u1ec7u" +
                            " th\u00eam ca\u0301c s\u1ea3n ph\u1ea9m m\u1edbi v\u00e0 m\u1edf b\u00e1n ch\u00ednh th\u1ee9c 2 d\u00f2ng SUV" +
                            " \u0111i\u1ec7n h\u1ea1ng D v\u00e0 E ta\u0323i s\u1ef1 ki\u1ec7n Northwind Global EV Day h\u00f4\u0300i \u0111\u00e2\u0300u" +
                            " tha\u0301ng 1/2022. \\nNorthwind VF 8 - t\u00ean g\u1ecdi m\u1edbi c\u1ee7a do\u0300ng xe \u00f4 t\u00f4 \u0111i\u00ea\u0323n" +
                            " Northwind VF e35 \u0111\u01b0\u1ee3c gi\u1edbi thi\u1ec7u l\u1ea7n \u0111\u1ea7u ti\u00ean t\u1ea1i" +
                            " Los Angeles Auto Show 2021 v\u00e0 \u0111\u01b0\u1ee3c c\u00f4ng b\u1ed1 m\u1edf b\u00e1n ch\u00ednh" +
                            " th\u1ee9c tr\u00ean to\u00e0n c\u1ea7u v\u00e0o ng\u00e0y 6/1/2022 trong khu\u00f4n kh\u1ed5 Tri\u1ec3n" +
                            " l\u00e3m \u0110i\u1ec7n t\u1eed Ti\u00eau d\u00f9ng CES 2022 (Las Vegas, My\u0303). \u0110\u00e2y l\u00e0 m\u1eabu" +
                            " SUV \u0111i\u1ec7n h\u1ea1ng D c\u1ee1 trung do Northwind s\u1ea3n xu\u1ea5t, \u0111\u00e1nh d\u1ea5u b\u01b0\u1edbc ti\u1ebfn" +
                            " m\u1edbi trong chi\u1ebfn l\u01b0\u1ee3c tr\u1edf th\u00e0nh h\u00e3ng xe \u00f4 t\u00f4 thu\u1ea7n \u0111i\u1ec7n t\u1eeb" +
                            " cu\u1ed1i n\u0103m 2022.\\nNorthwind \u0111\u00e3 gi\u1edbi thi\u1ec7u 2 phi\u00ean b\u1ea3n Eco v\u00e0 Plus c\u1ee7a" +
                            " VF 8 t\u01b0\u01a1ng \u0111\u1ed3ng v\u1ec1 k\u00edch th\u01b0\u1edbc v\u00e0 c\u00f4ng ngh\u1ec7 an to\u00e0n" +
                            " nh\u01b0ng c\u00f3 s\u1ef1 kh\u00e1c bi\u1ec7t v\u1ec1 h\u1ec7 th\u1ed1ng pin, \u0111\u1ed9ng c\u01a1 v\u00e0 c\u00e1c" +
                            " ti\u1ec7n nghi tr\u00ean xe. B\u00ean c\u1ea1nh \u0111\u00f3, m\u1eabu SUV c\u1ee1 trung c\u00f3 s\u1ef1 n\u00e2ng" +
                            " c\u1ea5p trong h\u1ec7 \u0111\u1ed9ng c\u01a1 c\u0169ng nh\u01b0 c\u00f4ng ngh\u1ec7 h\u1ed7 tr\u1ee3 l\u00e1i v\u00e0" +
                            " t\u00ednh n\u0103ng th\u00f4ng minh so v\u1edbi VF e34 v\u00e0 c\u00e1c m\u1eabu xe x\u0103ng tr\u01b0\u1edbc \u0111\u00e2y" +
                            " \u0111\u1ec3 \u0111\u00e1p \u1ee9ng nhu c\u1ea7u s\u1eed d\u1ee5ng c\u1ee7a kh\u00e1ch h\u00e0ng Vi\u1ec7t Nam v\u00e0 c\u1ea3 n\u01b0\u1edbc ngo\u00e0i."
                )
            )
        ))
    }

    override fun getFotaInfo89(version: String): Single<FotaInfo89> {
        // Returns a default FotaInfo89 for any version.
        return Single.just(FotaInfo89())
    }

    /**
     * Mirrors observeProgress for the FOTA_COMMAND_CONFIG component, feeding
     * handleReferDownload89Validity and so fotaManager.setCurrentValue.
     */
    override fun observeDownload(): Disposable {
        return vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.FOTA_COMMAND_CONFIG)
            .distinctUntilChanged()
            .subscribeSafelyOnNext(::handleReferDownload89Validity)
    }

    override fun cancelScheduleForInstall(campaignId: String, vinCode: String): Completable {
        return Completable.complete()
    }

    override fun installNow(
        campaignId: String,
        vinCode: String
    ): Single<NumberOfCantStartInstallingErrors> {
        // Emits a default NumberOfCantStartInstallingErrors, the same value getCampaignResult
        // returns.
        return Single.just(NumberOfCantStartInstallingErrors())
    }

    /**
     * The request runs inside the flow builder, so it happens when the flow is collected, once per
     * collection. Errors from the API call or from fromDto reach the collector, because nothing
     * here catches them.
     */
    override fun getTermCondition89(lang: String) = flow {
        emit(TermFota89.fromDto(fotaApi.getTermFota89(lang).data))
    }
}
