/*
 * A vehicle paired with an account, stored as a Room entity and passed between Android components
 * as a Parcelable. The secondary constructor turns a network VehicleDto into this model, and the
 * role helpers answer permission-style questions from the parsed userRole list. The companion
 * object exposes a single shared DiffUtil callback so that list adapters can tell which vehicles
 * changed.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto
import kotlinx.parcelize.Parcelize

/**Model for a vehicle being pair with an account*/
@Entity
@Parcelize
data class Vehicle(
    val vinCode: String,
    val userId: String? = null,
    val profileName: String? = null,
    var profileImage: String? = null,
    val name: String? = null,
    val marketCode: String? = null,
    val marketingName: String? = null,
    val wallpaper: String? = null,
    val ownerName: String? = null,
    val driverName: String? = null,
    val classCode: String? = null,
    val variantCode: String? = null,
    var isSelected: Boolean = false,
    val vehicleType: VehicleType? = null,
    val imageUrl: String? = null,
    val aliasVersion: String,
    val firmwareVersion: String? = null,
    val exteriorColor: String? = null,
    val warrantyExpirationDate: Long? = null,
    val userRole: List<UserRole>? = null,
    val licensePlate: String? = null,
    val licensePlateVerified: Boolean? = null,
    var customizedVehicleName: String? = null
) : Parcelable, Cloneable {

    /**
     * Maps a VehicleDto field by field. A missing VIN becomes an empty string and a missing alias
     * version becomes "1.0.0". marketCode, classCode and variantCode are always null here.
     * vehicleType is derived from seven DTO strings together.
     */
    constructor(dto: VehicleDto) : this(
        vinCode = dto.vinCode ?: "",
        userId = dto.userId,
        profileName = dto.profileName,
        profileImage = dto.profileImage,
        name = dto.vehicleName,
        marketCode = null,
        marketingName = dto.marketingName,
        wallpaper = dto.wallpaperImage,
        ownerName = dto.ownerName,
        driverName = dto.driverName,
        classCode = null,
        variantCode = null,
        isSelected = dto.isSelected,
        vehicleType = VehicleType.fromStrings(
            vehiclePlatform = dto.vehiclePlatform,
            vehicleClazz = dto.vehicleClass,
            vehicleEngineType = dto.engineType,
            vehicleVariant = dto.vehicleVariant,
            vehicleMarketArea = dto.marketArea,
            vehicleMarketingName = dto.marketingName,
            vehicleYear = dto.yearOfProduct
        ),
        imageUrl = dto.vehicleImage,
        aliasVersion = dto.vehicleAliasVersion ?: "1.0.0",
        firmwareVersion = dto.firmwareVersion,
        exteriorColor = dto.exteriorColor,
        // An unparsable warranty date is stored as null
        warrantyExpirationDate = try {
            // A null date string skips parsing and leaves the field null.
            dto.warrantyExpirationDate?.let {
                // Stores the parsed ISO date as epoch milliseconds.
                TimeUtils.isoFormat.parse(it)?.time
            }
        } catch (_: Exception) {
            null
        },
        userRole = UserRole.parseRoles(dto.vehicleRoles),
        licensePlate = dto.licensePlate,
        licensePlateVerified = dto.licensePlateVerified,
        customizedVehicleName = dto.customizedVehicleName
    )

    /**
     * Displays vehicle name in this priorities order:
     *  - [customizedVehicleName]: user-defined name
     *  - [marketingName]: Marketing name
     */
    fun getDisplayName(): String? = customizedVehicleName ?: marketingName

    /** Check if vehicle contain any of the roles */
    fun hasRole(vararg expectedRoles: UserRole): Boolean = containsAnyRole(expectedRoles)

    /** Check if vehicle contain any of the roles by string value */
    fun hasRoleNamed(vararg expectedRoles: String): Boolean {
        // An empty role list answers false at once. A null list also ends in false, because each
        // lookup below yields null.
        if (userRole != null && userRole.isEmpty()) return false
        if (expectedRoles.isEmpty()) return false

        // Compares each name with UserRole.value and returns on the first match. For example,
        // ("a", "b") is true if any held role's value is "b".
        expectedRoles.forEach { roleName ->
            val hasRole = userRole?.firstOrNull { it.value == roleName }
            if (hasRole != null) return true
        }

        return false
    }

    /** Check if vehicle contain any of the roles */
    fun hasAnyRole(expectedRoles: Array<out UserRole>): Boolean = containsAnyRole(expectedRoles)

    /**
     * Shared by hasRole (a vararg) and hasAnyRole (an array). It returns true as soon as any
     * expected role is in userRole, so a null or empty list, or no expected roles, gives false.
     */
    private fun containsAnyRole(expectedRoles: Array<out UserRole>): Boolean {
        if (userRole != null && userRole.isEmpty()) return false
        if (expectedRoles.isEmpty()) return false

        expectedRoles.forEach { role ->
            if (userRole?.contains(role) == true) return true
        }

        return false
    }

    /** Check if vehicle has any owner or driver role */
    fun isOwnershipRole(): Boolean {
        // True for any of the four owner-transfer states or for a primary or secondary driver, so
        // a plain owner role without a transfer state is not matched here.
        return this.hasRole(
            UserRole.OwnerTransferring,
            UserRole.OwnerConfirmedTransferring,
            UserRole.OwnerPendingConfirmTransfer,
            UserRole.OwnerTransferRequest,
            UserRole.PrimaryDriver,
            UserRole.SecondaryDriver
        )
    }

    /** Check if the local user is the Primary Driver */
    fun isPrimaryDriver(): Boolean = hasRole(UserRole.PrimaryDriver)

    /**
     * Object.clone makes a shallow copy, so the clone shares the same userRole list. Callers must
     * cast the Any result to Vehicle.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The getter returns the same private callback instance on every call.
     */
    companion object {
        /**
         * DiffUtil.ItemCallback for [Vehicle]
         */
        private val diffCallback: DiffUtil.ItemCallback<Vehicle> = object : DiffUtil.ItemCallback<Vehicle>() {
            // Compares the whole vehicle
            override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
                // Data-class equality covers every constructor property, including the var fields
                // isSelected and profileImage, so changing either one counts as a content change.
                return oldItem == newItem
            }

            // Compares vehicles by VIN only
            override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
                // Vehicles with the same VIN are treated as the same row, even if their other
                // fields differ.
                return oldItem.vinCode == newItem.vinCode
            }
        }

        /**
         * Getter for the diffCallback property.
         */
        val itemCallback: DiffUtil.ItemCallback<Vehicle>
            get() = diffCallback
    }
}
