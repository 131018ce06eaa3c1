/*
 * Singleton factory that returns a new CreateShipmentViewModel on each createStore call.
 */
package app.factory

import app.shipment.viewmodel.CreateShipmentViewModel

object ServiceFactory{
    fun createStore(): CreateShipmentViewModel = CreateShipmentViewModel()
}
