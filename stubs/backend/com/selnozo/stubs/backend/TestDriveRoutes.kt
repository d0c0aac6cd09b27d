/*
 * Stand-in for the test-drive host's vehicle list (ccartestdrivemobileservice vehicle/get-all), the
 * cars a test drive can be booked for: the test-drive models of backend/data.json "services". The
 * showrooms, slots and appointments of the same host are in ServiceRoutes.
 */
package com.selnozo.stubs.backend

class TestDriveRoutes(private val backend: LocalBackend) {

    fun register() = with(backend) {
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/vehicle/get-all") {
            ok(data.getAsJsonObject("services").getAsJsonArray("testDriveModels"))
        }
    }
}
