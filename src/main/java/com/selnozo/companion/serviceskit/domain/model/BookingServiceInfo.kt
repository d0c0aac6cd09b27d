/*
 * Collects a booking's chosen service, location and time, each null until set. Location is an open
 * base with two subclasses, MobileService and ServiceCenter, and its accessor properties let
 * callers read subclass data without casting. Each nested type defines its own equality so two
 * selections can be compared; comparing against another type falls back to identity, which gives
 * false.
 */
package com.selnozo.companion.serviceskit.domain.model

import java.util.Date

class BookingServiceInfo {

    var service: Service? = null
    var location: Location? = null
    var time: Time? = null

    open class Location {

        class MobileService(
            val provinceId: String?,
            val address: String?,
            val latitude: Double?,
            val longitude: Double?
        ) : Location() {

            /**
             * All four fields must match, and a null field equals only another null.
             */
            override fun equals(other: Any?): Boolean {
                return if (other is MobileService) {
                    if (provinceId != other.provinceId) return false
                    if (latitude != other.latitude) return false
                    if (address != other.address) return false
                    if (longitude != other.longitude) return false
                    true
                } else {
                    super.equals(other)
                }
            }

            /**
             * A null field hashes to 0 through Kotlin's nullable hashCode extension, so partly
             * filled addresses still hash.
             */
            override fun hashCode(): Int {
                var result = provinceId.hashCode()
                result = 31 * result + address.hashCode()
                result = 31 * result + latitude.hashCode()
                result = 31 * result + longitude.hashCode()
                return result
            }

            override fun toString(): String {
                return "MobileService(provinceId=$provinceId, address=$address, latitude=$latitude, longitude=$longitude)"
            }
        }

        class ServiceCenter(val serviceCenter: com.selnozo.companion.serviceskit.domain.model.ServiceCenter) :
            Location() {

            /**
             * Only the centre names are compared, so two centres with the same name count as
             * equal.
             */
            override fun equals(other: Any?): Boolean {
                return if (other is ServiceCenter) {
                    if (serviceCenter.name != other.serviceCenter.name) return false
                    true
                } else {
                    super.equals(other)
                }
            }

            override fun hashCode(): Int {
                return serviceCenter.hashCode()
            }

            override fun toString(): String {
                return "ServiceCenter(serviceCenter=$serviceCenter)"
            }
        }

        /**
         * Each accessor casts this to the subclass that holds the value and returns null for the
         * other subclass, e.g. serviceLatitude on a ServiceCenter is null.
         */
        val center: com.selnozo.companion.serviceskit.domain.model.ServiceCenter?
            get() = ((this as? ServiceCenter)?.serviceCenter)

        val serviceAddressLine: String?
            get() = ((this as? MobileService)?.address)

        val serviceProvinceId: String?
            get() = ((this as? MobileService)?.provinceId)

        val serviceLatitude: Double?
            get() = ((this as? MobileService)?.latitude)

        val serviceLongitude: Double?
            get() = ((this as? MobileService)?.longitude)

        /**
         * Returns the same address value as serviceAddressLine.
         */
        val serviceAddress: String?
            get() = ((this as? MobileService)?.address)
    }

    class Service {

        var items: List<com.selnozo.companion.serviceskit.domain.model.Service>? = null
        var detail: ServiceDetail? = null
        var type: com.selnozo.companion.serviceskit.domain.model.Service.Type? = null

        /**
         * Items are compared through Service.CREATOR.sameServiceIds together with type; detail
         * takes no part in equality.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Service) {
                if (!com.selnozo.companion.serviceskit.domain.model.Service.CREATOR.sameServiceIds(
                        items, other.items
                    )
                ) return false
                if (type != other.type) return false
                true
            } else {
                super.equals(other)
            }
        }

        /**
         * Hashing on type alone stays consistent with equals, since equal instances must share a
         * type.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

    class Time(val time: Date) {

        /**
         * Compares epoch milliseconds, so two separate Date objects for the same instant are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Time) {
                time.time == other.time.time
            } else {
                super.equals(other)
            }
        }

        /**
         * Date.hashCode is derived from the same millisecond value, keeping it consistent with
         * equals.
         */
        override fun hashCode(): Int {
            return time.hashCode()
        }

        override fun toString(): String {
            return "Time(time=$time)"
        }
    }
}
