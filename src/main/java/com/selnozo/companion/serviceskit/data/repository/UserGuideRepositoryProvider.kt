/*
 * Implements UserGuideRepository over a remote API and a local DAO; every call maps the API
 * response inside an RxJava map. getCarUserGuide also flattens the guide tree into UserGuideEntity
 * rows: top-level items, their childs and each child's level3 entries, linked by parentId. While
 * flattening it downloads the CSS behind each item's URL fields. It then deletes the stored guides
 * for the same car model, version, country and language and passes the new rows to
 * findGuidesForModels. Downloads and DAO calls run synchronously inside map, so they block the
 * thread that delivers the API response.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.serviceskit.data.api.UserGuideApi
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideEntity
import com.selnozo.companion.serviceskit.domain.request.UserGuideCheckVersionRequest
import com.selnozo.companion.serviceskit.domain.request.UserGuideLoginRequest
import com.selnozo.companion.serviceskit.domain.request.UserGuideRequest
import com.selnozo.companion.serviceskit.domain.response.UserGuideCarModelDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideItemDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideLoginDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideVersionDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.Exceptions
import timber.log.Timber
import java.net.URL

/**
 * Holds no state beyond the injected API and DAO, so each call builds an independent Observable.
 */
class UserGuideRepositoryProvider @Inject constructor(
    private val userGuideApi: UserGuideApi,
    private val userGuideDao: UserGuideDao
) : UserGuideRepository {

    /**
     * Callers pass the bare token because "Bearer " is prefixed here; a null token is interpolated
     * as the text "null".
     */
    override fun getCarModels(token: String?): Observable<List<UserGuideCarModelDto>> {
        // data!! throws NullPointerException on a null payload. RxJava map turns it into onError.
        return userGuideApi.getCarModels("Bearer $token").map {
            return@map it.data!!
        }
    }

    override fun login(username: String?, password: String?): Observable<UserGuideLoginDto> {
        return userGuideApi.loginUserGuide(
            UserGuideLoginRequest(
                username = username,
                password = password
            )
        ).map {
            // Returns the response unchanged, so the login DTO passes straight through, and no
            // authorization header is sent.
            return@map it
        }
    }

    override fun getCarUserGuide(
        token: String?,
        carModel: String,
        version: Int,
        lang: String,
        country: String,
        updatedAt: String?
    ): Observable<List<UserGuideItemDto>> {
        // updatedAt is not part of the request body; it is only copied into every stored row as
        // lastUpdated.
        return userGuideApi.getCarMenu(
            "Bearer $token",
            UserGuideRequest(
                carModel = carModel,
                version = version,
                lang = lang,
                country = country
            )
        ).map {
            // This cast and the null check run before the try block, so a null payload ends the
            // stream without the log line below.
            @Suppress("UNCHECKED_CAST") val listDto = it.data!! as List<UserGuideItemDto>
            val listEntity = mutableListOf<UserGuideEntity>()
            // Covers the flattening, every CSS download and both DAO calls; any Exception in them
            // is logged and rethrown.
            try {
                // Rows are added depth-first: parent A with children B (holding level3 C) and D
                // yields A, B, C, D.
                listDto.forEach { guideDto ->
                    val guideId = guideDto.id.toString()
                    val htmlContent = guideDto.html?.removeImportant()
                    // The CSS fields hold URLs; their content is downloaded and stored
                    val cssCustomContent = guideDto.cssOrigin?.let { url -> readWebText(url).removeImportant() }
                    // The css URL's content is stored as cssOrigin with its "!important" flags
                    // kept, while cssOrigin's content goes to cssCustom stripped.
                    val originalCssContent = guideDto.css?.let { url -> readWebText(url) }
                    // Splitting on commas does not trim: "A,B" gives [A, B], "A, B" gives [A, "
                    // B"], and "" gives a single empty code.
                    val warningCodes = guideDto.warningCode?.split(",")
                    listEntity.add(
                        UserGuideEntity(
                            carModel = carModel,
                            version = version,
                            country = country,
                            lang = lang,
                            id = guideId,
                            parentId = "",
                            lastUpdated = updatedAt,
                            revision = it.revision,
                            level = guideDto.level,
                            name = guideDto.name,
                            html = htmlContent,
                            cssCustom = cssCustomContent,
                            cssOrigin = originalCssContent,
                            warningCode = warningCodes
                        )
                    )
                    if (guideDto.childs?.isNotEmpty() == true) {
                        guideDto.childs!!.forEach { childDto ->
                            val childId = childDto.id.toString()
                            val childCssCustomContent =
                                childDto.cssOrigin?.let { url -> readWebText(url).removeImportant() }
                            val childCssOriginalContent = childDto.css?.let { url -> readWebText(url) }
                            // Anchors are joined by " <p></p> ", for example [a, b] becomes "a
                            // <p></p> b"; a null list skips the prefix.
                            val listAnchor =
                                childDto.hrefAnchor?.joinToString(separator = " <p></p> ", truncated = "")
                            // When anchors exist they go on their own line before the child's
                            // html, and the combined text is stripped of "!important" below.
                            val hrefHtml = if (!listAnchor.isNullOrEmpty()) {
                                "$listAnchor\n${childDto.html}"
                            } else {
                                childDto.html
                            }
                            listEntity.add(
                                UserGuideEntity(
                                    carModel = carModel,
                                    version = version,
                                    country = country,
                                    lang = lang,
                                    id = childId,
                                    parentId = guideId,
                                    lastUpdated = updatedAt,
                                    revision = it.revision,
                                    level = childDto.level,
                                    name = childDto.name,
                                    html = hrefHtml?.removeImportant(),
                                    cssCustom = childCssCustomContent,
                                    cssOrigin = childCssOriginalContent,
                                    warningCode = childDto.warningCode?.split(",")
                                )
                            )
                            // Each level3 row takes only its id and warning codes from the level3
                            // entry; the name is the child's, level is fixed at 3 and no html or
                            // CSS is stored.
                            childDto.level3?.forEach { child3Dto ->
                                listEntity.add(
                                    UserGuideEntity(
                                        carModel = carModel,
                                        version = version,
                                        country = country,
                                        lang = lang,
                                        id = child3Dto.id.toString(),
                                        parentId = childId,
                                        lastUpdated = updatedAt,
                                        revision = it.revision,
                                        level = 3,
                                        name = childDto.name,
                                        html = null,
                                        cssCustom = null,
                                        cssOrigin = null,
                                        warningCode = child3Dto.warningCode?.split(",")
                                    )
                                )
                            }
                        }
                    }
                }
                // An empty response builds no rows, so the stored guides for this key are left
                // untouched.
                if (listEntity.size > 0) {
                    // Stored rows for this model, version, country and language are deleted before
                    // the new ones are handed on, so rows from an earlier fetch do not linger.
                    userGuideDao.deleteGuides(
                        carModel,
                        version,
                        country,
                        lang
                    )
                    userGuideDao.findGuidesForModels(listEntity)
                }
                // The stream emits the original DTO list, not the entities built from it.
                return@map listDto
            } catch (e: Exception) {
                Timber.e("User Guide: Wrong to save to database: ${e.message}")
                // propagate rethrows runtime exceptions as they are and wraps checked ones in
                // RuntimeException; map then turns the throw into onError.
                throw Exceptions.propagate(e)
            }
        }
    }

    /**
     * Unlike getCarUserGuide, this sends updatedAt and revision in the request.
     */
    override fun checkNewVersion(
        token: String?,
        carModel: String?,
        version: Int?,
        lang: String?,
        country: String?,
        updatedAt: String?,
        revision: String?
    ): Observable<UserGuideVersionDto> {
        return userGuideApi.checkUserGuideVersion(
            "Bearer $token",
            UserGuideCheckVersionRequest(
                carModel = carModel,
                version = version,
                lang = lang,
                country = country,
                updatedAt = updatedAt,
                revision = revision
            )
        ).map {
            // A null payload ends the stream with an error.
            return@map it.data!!
        }
    }

    // Downloads the text behind an http or https URL
    private fun readWebText(url: String): String {
        // Malformed text throws MalformedURLException, which reaches the catch in getCarUserGuide.
        val webUrl = URL(url)
        val protocol = webUrl.protocol
        // The scheme check ignores case, so "HTTPS" passes; any other scheme throws
        // IllegalArgumentException.
        require(protocol.equals("https", true) || protocol.equals("http", true)) {
            "Unsupported URL scheme: $protocol"
        }
        // Reads the whole body as UTF-8 text in one blocking call.
        return webUrl.readText()
    }

    // Strips CSS "!important" flags, ignoring case
    private fun String?.removeImportant(): String? {
        // Matching ignores case, so "color:red !IMPORTANT" becomes "color:red "; null stays null.
        return this?.replace("!important", "", true)
    }
}
