/*
 * Tracks the user's chosen services across a three-level hierarchy. It keeps one map per level
 * keyed by serviceId, plus allServices, from which putService drops a service's direct parent.
 * replaceServices resets everything from a nested tree, and putServices, putService and
 * removeService make incremental edits. buildServiceTree and containsService read the level maps,
 * while allServicesSelected reads only allServices.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.util.ArrayMap
import com.selnozo.companion.serviceskit.domain.model.Service

class ServiceSelectionUtil {
    private val level1Services: ArrayMap<Int, Service> = ArrayMap()
    private val level2Services: ArrayMap<Int, Service> = ArrayMap()
    private val level3Services: ArrayMap<Int, Service> = ArrayMap()

    private val allServices: ArrayMap<Int, Service> = ArrayMap()

    /**
     * Produces deep tree from level 1 nodes
     */
    fun buildServiceTree(): List<Service> {
        // Works on copies made with copySubService = false and attaches each child to its parent's
        // copy, found by the parent's serviceId, instead of to the stored service.
        val level1Cache = ArrayMap<Int, Service>()
        val level2Cache = ArrayMap<Int, Service>()
        level1Services.values.forEach { root ->
            val rootSink = root.copy(copySubService = false)
            level1Cache[rootSink.serviceId] = rootSink

        }
        level2Services.values.forEach { current ->
            val currentSink = current.copy(copySubService = false)
            level2Cache[currentSink.serviceId] = currentSink

            // This and the matching step below throw if a child has no parent or its parent is
            // missing from the level above, so every stored child needs its parent stored too.
            val parent = current.parent!!
            val parentSink = level1Cache[parent.serviceId]!!
            if (parentSink.subServices == null) {
                parentSink.subServices = ArrayList()
            }
            (parentSink.subServices as? ArrayList<Service>)?.add(currentSink)
        }
        level3Services.values.forEach { current ->
            val currentSink = current.copy(copySubService = false)

            val parent = current.parent!!
            val parentSink = level2Cache[parent.serviceId]!!
            if (parentSink.subServices == null) {
                parentSink.subServices = ArrayList()
            }
            (parentSink.subServices as? ArrayList<Service>)?.add(currentSink)
        }
        return level1Cache.values.toList()
    }

    fun hasLevel1Services(): Boolean {
        return level1Services.values.isNotEmpty()
    }

    /**
     * Returns true if there are services and every one of them passes [Service.hasMobileService]
     */
    fun allServicesSelected(): Boolean {
        if (allServices.isEmpty()) return false
        return allServices.values.all { service ->
            service.hasMobileService()
        }
    }

    /**
     * Compares with latest changes
     */
    fun hasServiceChanges(services: List<Service>): Boolean {
        // Only level 1 is compared, by count and then by id. For example, stored ids {1,2} against
        // incoming [2,3] match in size, but id 3 is missing, so the result is true.
        return (level1Services.values.size != services.size) || services.any { service ->
            !level1Services.containsKey(service.serviceId)
        }
    }

    fun containsService(service: Service): Boolean {
        // Looks only in the map for the service's declared level, so a service stored under level
        // 2 is not found when passed with level 1.
        return when (service.level) {
            1 -> {
                level1Services.containsKey(service.serviceId)
            }
            2 -> {
                level2Services.containsKey(service.serviceId)
            }
            3 -> {
                level3Services.containsKey(service.serviceId)
            }
            else -> throw IllegalArgumentException("Invalid level ${service.level}")
        }
    }

    fun putService(service: Service) {
        // Only the direct parent is dropped from allServices. For example, putting level-2 id 7
        // whose parent is id 3 removes 3 from allServices, while level1Services still holds 3.
        val parents = service.parent?.let { parent ->
            allServices.values.firstOrNull {
                parent.serviceId == it.serviceId
            }
        }
        if (parents != null) {
            allServices.remove(parents.serviceId)
        }
        allServices[service.serviceId] = service
        // A level outside 1..3 is still added to allServices but to no level map, whereas
        // containsService throws for such a level.
        when (service.level) {
            1 -> {
                level1Services[service.serviceId] = service
            }
            2 -> {
                level2Services[service.serviceId] = service
            }
            3 -> {
                level3Services[service.serviceId] = service
            }
        }
    }

    /**
     * Puts the selected services and removes the unselected ones
     */
    fun putServices(services: List<Service>?) {
        services?.forEach { service ->
            if (service.isSelected) {
                putService(service)
            } else {
                removeService(service)
            }
        }
    }

    fun replaceServices(data: List<Service>?) {
        level1Services.clear()
        level2Services.clear()
        level3Services.clear()
        allServices.clear()
        // Walks at most three levels and puts each child after its parent, so every parent with
        // children ends up absent from allServices.
        data?.forEach { root ->
            putService(root)
            root.subServices?.forEach { current ->
                putService(current)
                current.subServices?.forEach { next ->
                    putService(next)
                }
            }
        }
    }

    fun removeService(service: Service) {
        // Clears the id from every map whatever its level and recurses into subServices, so
        // removing a parent also removes its descendants. A parent that putService earlier dropped
        // from allServices is not restored.
        allServices.remove(service.serviceId)
        level1Services.remove(service.serviceId)
        level2Services.remove(service.serviceId)
        level3Services.remove(service.serviceId)
        service.subServices?.forEach {
            removeService(it)
        }
    }

}
