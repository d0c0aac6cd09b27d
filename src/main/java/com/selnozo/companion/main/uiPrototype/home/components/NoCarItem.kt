/*
 * Lists the items of the no-car home screen. Each value equals its declaration ordinal.
 */
package com.selnozo.companion.main.uiPrototype.home.components

enum class NoCarItem(val value: Int) {
    Order(0),
    UpcomingTestDrive(1),
    GSM(2),
    BookDrive(3),
    Banner(4),
    AddCar(5),
    DiscoverSelnozo(6)
}
