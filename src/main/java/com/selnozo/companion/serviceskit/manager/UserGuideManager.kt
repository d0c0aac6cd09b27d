/*
 * Keeps vehicle user guides current through an RxJava pipeline. subscribeProgress combines the
 * selected vehicle with the app configuration and calls clearCache on each change. clearCache logs
 * in with remote-config credentials, fetches the car model list, picks one match for the vehicle
 * and language, then asks whether a newer guide version exists and, if so, requests it through
 * saveGuides. Progress and the chosen car model are published on two BehaviorRelays, while the
 * read methods query the DAO directly. Every network subscription shares one CompositeDisposable,
 * which a user switch or logout clears.
 */
package com.selnozo.companion.serviceskit.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepository
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import com.selnozo.companion.serviceskit.domain.response.UserGuideCarModelDto
import com.selnozo.companion.serviceskit.manager.IUserGuideManager.Progress
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

@Singleton
class UserGuideManager @Inject constructor(
    private val userGuideRepository: UserGuideRepository,
    private val vehicleManager: IVehicleManager,
    private val userGuideDao: UserGuideDao,
    private val configurationManager: IConfigurationManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager
) : IUserGuideManager {

    /**
     * Holds the network subscriptions and the subscribeProgress stream. onUserSwitched calls
     * clear, which cancels them but leaves the container usable, so later loads can still be
     * added.
     */
    private val disposables = CompositeDisposable()
    /**
     * Empty until the first successful login in clearCache.
     */
    private var token = ""

    /**
     * Progress state shared by clearCache, saveGuides and onUserSwitched. It starts at Initialized
     * and replays its latest value to each new observer of observeProgress.
     */
    private val progressRelay = BehaviorRelay.createDefault<Progress>(Progress.Initialized)
    /**
     * Last result of car model matching: Valid when clearCache found a match, Invalid when it
     * found none, and Initialized before any attempt. currentCarModel reads it synchronously.
     */
    private val carModelRelay =
        BehaviorRelay.createDefault<Validity<IUserGuideManager.CarModel>>(Validity.Initialized)

    override fun clearCache() {
        // Re-entry guard: while a foreground or background load is running, a further trigger,
        // such as another combineLatest emission, is ignored rather than starting a parallel
        // login.
        if (progressRelay.value is Progress.Loading) {
            return
        }

        // Should use Foreground only for the first insert onto table.
        // If the table had some records, use Background instead
        progressRelay.accept(Progress.Loading.InForeground)
        // Missing credentials become empty strings, so login is still attempted rather than
        // skipped.
        val (username, password) = remoteConfigManager.generalConfig.let {
            Pair(it.vfOmUsername ?: "", it.vfOmPassword ?: "")
        }

        userGuideRepository.login(username, password)
            .flatMap {
                // The token is stored in the field because checkNewVersion and saveGuides reuse it
                // after this chain. A null token throws inside flatMap, which Rx routes to the
                // outer error handler as Progress.Completed.Error.
                token = it.token!!
                userGuideRepository.getCarModels(token)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { list ->
                    val currentVehicle = vehicleManager.vehicleListRelay.validOrNull()
                    // With no valid vehicle, vehicleType is null, every comparison in
                    // findMatchingCarModel fails, and the result is NotFound.
                    val carModel = findMatchingCarModel(currentVehicle?.vehicleType, list)
                    if (carModel != null) {

                        carModelRelay.accept(Validity.Valid(carModel))

                        // The stored version row for this exact carModel, version, country and
                        // lang decides both the progress mode below and the lastUpdated and
                        // revision sent to the server. This synchronous DAO call runs on the io
                        // scheduler.
                        val version = userGuideDao.queryVersion(
                            carModel.carModel,
                            carModel.version,
                            carModel.country,
                            carModel.lang
                        )

                        // Check if the app has updated guides before
                        if (version?.lastUpdated == null || version.revision == null) {
                            // Use Foreground if the guides have never been fetched,
                            // no need to accept after Loading.InForeground
                        } else {
                            // Use Background if guides have been fetched before
                            progressRelay.accept(Progress.Loading.InBackground)
                        }

                        // This nested subscription is also added to disposables, so onUserSwitched
                        // cancels it along with the outer one.
                        userGuideRepository.checkNewVersion(
                            token,
                            carModel.carModel,
                            carModel.version,
                            carModel.lang,
                            carModel.country,
                            version?.lastUpdated,
                            version?.revision
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(
                                { response ->
                                    if (response.newVersion == true) {
                                        // Progress stays at Loading here; it becomes Loaded or
                                        // Error only when saveGuides' request finishes.
                                        saveGuides(carModel, response.updatedAt)
                                        Timber.d("UserGuideManager: has new version: old: (${version?.lastUpdated}, ${version?.revision}), new: (${response.updatedAt}, ${response.revision})")
                                    } else {
                                        Timber.d("UserGuideManager: not new version: old: (${version?.lastUpdated}, ${version?.revision}), new: (${response.updatedAt}, ${response.revision})")
                                        // The server reports nothing newer, so the stored guides
                                        // stand and loading ends.
                                        progressRelay.accept(Progress.Completed.Loaded)
                                    }
                                },
                                { e ->
                                    progressRelay.accept(Progress.Completed.Error(e))
                                    Timber.d(e)
                                }
                            ).addTo(disposables)
                    } else {
                        // Publishing Invalid replaces any earlier match, so currentCarModel
                        // becomes null and observeRefresh subscribers see that no model applies.
                        carModelRelay.accept(Validity.Invalid)
                        progressRelay.accept(Progress.Completed.NotFound)
                    }
                },
                {
                    // Failures of login or getCarModels end here, and carModelRelay keeps whatever
                    // value it held before.
                    progressRelay.accept(Progress.Completed.Error(it))
                }
            ).addTo(disposables)
    }

    private fun findMatchingCarModel(
        vehicleType: VehicleType?,
        carModels: List<UserGuideCarModelDto>?
    ): IUserGuideManager.CarModel? {
        // Example: a DTO with carModel "X", lang "en" and country list ["VN", "TH"] expands to two
        // candidates, one per country. For a vehicle whose marketingName is "x", whose year equals
        // the version and whose marketArea is "vn", only the VN candidate survives. Name and
        // country compare case-insensitively, while version must be equal.
        val vehicleTypeMatchCarModelName = carModels
            ?.filter { it.carModel != null }
            ?.filter { it.version != null }
            ?.filter { it.lang != null }
            ?.filter { it.country != null && it.country.isNotEmpty() } // Country could be null or countryList could be null
            ?.flatMap { carmodel ->
                carmodel.country.orEmpty().map {
                    IUserGuideManager.CarModel(
                        carModel = carmodel.carModel!!,
                        version = carmodel.version!!,
                        carCode = carmodel.carCode,
                        lang = carmodel.lang!!,
                        country = it
                    )
                }
            }?.filter {
                // When vehicleType is null, each right-hand side is null, so the comparisons are
                // false and no candidate remains.
                it.carModel.equals(vehicleType?.marketingName?.value, ignoreCase = true) &&
                        it.version == vehicleType?.year && it.country.lowercase(Locale.ROOT) == vehicleType?.marketArea?.lowercase(
                    Locale.ROOT
                )
            }

        // Candidates in the app's current language take precedence over the fallback below.
        val languageMatchCarModel = vehicleTypeMatchCarModelName
            ?.filter { it.lang.equals(VFLocale.sharedInstance.getLanguageCode(), true) }

        // When no candidate is in the app's current language, it falls back to "en" on production
        // builds and "vi" otherwise. If that is empty too, the result is null and clearCache reports
        // NotFound.
        val languageMatchCarModelOtherwise =
            languageMatchCarModel?.takeIf { it.isNotEmpty() } ?: vehicleTypeMatchCarModelName
                ?.filter {
                    it.lang.equals(
                        if (buildConfigManager.isProductionBuild()) "en" else "vi",
                        ignoreCase = true
                    )
                }


        // When several candidates remain, the order of the DTO list decides. A null or empty list
        // yields null.
        return languageMatchCarModelOtherwise?.firstOrNull()
    }

    /**
     * The returned Disposable is not kept here because subscribeProgress already adds it to
     * disposables.
     */
    override fun onUserLoggedIn() {
        subscribeProgress()
    }

    /**
     * Logging out stops observing and drops pending loads, as a user switch does.
     */
    override fun onUserLoggedOut() {
        onUserSwitched()
    }

    override fun onUserSwitched() {
        // clear rather than dispose, so that onUserLoggedIn can subscribe again afterwards.
        disposables.clear()
        // Cancelled loads can no longer finish, so a lingering Loading would make clearCache's
        // guard reject every later reload; resetting to Initialized prevents that.
        if (progressRelay.value is Progress.Loading) {
            progressRelay.accept(Progress.Initialized)
        }
    }

    /**
     * Keeps track of the currently selected vehicle and the app configuration,
     * and reloads the user guides for the matching car model whenever either of them changes.
     */
    override fun subscribeProgress(): Disposable {
        // combineLatest emits only once both streams have produced a value. distinctUntilChanged
        // on each stream stops identical repeats from starting another load.
        return Observable.combineLatest(
            vehicleManager.vehicleListRelay.unwrapValid().distinctUntilChanged(),
            configurationManager.observeConfiguration().distinctUntilChanged()
        ) { vehicle, appConfiguration ->
            Pair(vehicle, appConfiguration)
        }.doOnNext {
            clearCache()
        }.subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Reads only the local table through the DAO, synchronously on the caller's thread; no network
     * request is made.
     */
    override fun getGuideList(carModel: IUserGuideManager.CarModel): List<UserGuideInfo> {
        return userGuideDao.findGuides(carModel.carModel, carModel.version, carModel.country, carModel.lang)
    }
    /**
     * Observable DAO query over summaries for the given model, so callers see later table changes.
     */
    override fun observeGuides(carModel: IUserGuideManager.CarModel): Observable<List<UserGuideInfo>> {
        return userGuideDao.observeGuideSummaries(carModel.carModel, carModel.version, carModel.country, carModel.lang)
    }
    override fun getLocalGuides(carModel: IUserGuideManager.CarModel): List<UserGuideInfo> {
        return userGuideDao.findGuideSummaries(carModel.carModel, carModel.version, carModel.country, carModel.lang)
    }

    override fun observeProgress(): Observable<Progress> {
        return progressRelay
    }

    /**
     * Like the other read methods, this observes the DAO only and does not itself start a
     * download.
     */
    override fun fetchGuides(carModel: IUserGuideManager.CarModel): Observable<List<UserGuideInfo>> {
        return userGuideDao.observeGuides(carModel.carModel, carModel.version, carModel.country, carModel.lang)
    }
    /**
     * Narrows the DAO stream to entries under the given lv1ID for this car model.
     */
    override fun fetchGuideDetail(carModel: IUserGuideManager.CarModel, lv1ID: String): Observable<List<UserGuideInfo>> {
        return userGuideDao.observeGuidesByLv1Id(carModel.carModel, carModel.version, carModel.country, carModel.lang, lv1ID)
    }
    /**
     * Returns carModelRelay itself, so a subscriber gets the latest Validity at once and every
     * later match result.
     */
    override fun observeRefresh(): Observable<Validity<IUserGuideManager.CarModel>> {
        return carModelRelay
    }

    override val currentCarModel: IUserGuideManager.CarModel?
        get() = carModelRelay.validOrNull()

    /**
     * Depends on the token set earlier in clearCache. The request's success, not the value it
     * returns, marks loading as Loaded.
     */
    private fun saveGuides(carModel: IUserGuideManager.CarModel, updatedAt: String?) {
        userGuideRepository.getCarUserGuide(
            token,
            carModel.carModel,
            carModel.version,
            carModel.lang,
            carModel.country,
            updatedAt
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    progressRelay.accept(Progress.Completed.Loaded)
                },
                {
                    progressRelay.accept(Progress.Completed.Error(it))
                }
            ).addTo(disposables)
    }

    /**
     * Synchronous DAO read keyed by the same four car model fields as the other queries.
     */
    override fun getSections(carModel: IUserGuideManager.CarModel): List<UserGuideInfo> {
        return userGuideDao.findLatestGuides(carModel.carModel, carModel.version, carModel.country, carModel.lang)
    }
}
