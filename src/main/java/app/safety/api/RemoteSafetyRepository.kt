/*
 * Implements SafetyRepository by forwarding each call to SafetyApi and unwrapping the `data` field
 * of its response. Share-setting results go through convertDtoToModel before they are returned,
 * while requestSafety hands back its data unchanged. The only state is the injected API, so calls
 * can come in any order.
 */
package app.safety.api

import app.feature.safety.contacts.Contact
import app.feature.safety.contacts.SafetyContactRequest
import app.feature.safety.contacts.SafetyOptionRequest
import app.feature.safety.contacts.SafetyShareSetting
import app.feature.safety.contacts.SendUserLocationRequest
import app.feature.safety.contacts.SafetyDtoMapperKt.convertDtoToModel
import taxi.tap30.api.CoordinatesDto
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.Coordinates

class RemoteSafetyRepository(
    private val safetyApi: SafetyApi
): SafetyRepository {

    override suspend fun getSafetyShareSetting(): SafetyShareSetting {
        return convertDtoToModel(safetyApi.getSafetyShareSetting().data)
    }

    /**
     * Copies only name and phone number from the Contact into the request.
     */
    override suspend fun addSafetyContact(contact: Contact): SafetyShareSetting {
        val request = SafetyContactRequest(
            name = contact.name,
            phoneNumber = contact.phoneNumber
        )
        return convertDtoToModel(safetyApi.addSafetyContact(request).data)
    }

    override suspend fun deleteSafetyContact(contactId: String): SafetyShareSetting {
        return convertDtoToModel(safetyApi.deleteSafetyContact(contactId).data)
    }

    override suspend fun changeSafetyContactOption(selectedOption: String): SafetyShareSetting {
        val request = SafetyOptionRequest(selectedOption = selectedOption)
        return convertDtoToModel(safetyApi.changeSafetyContactOption(request).data)
    }

    override suspend fun requestSafety(): ActiveSafety {
        // No conversion here, so the API's data already has the ActiveSafety type.
        return safetyApi.requestSafety().data
    }

    override suspend fun sendUserLocation(coordinates: Coordinates) {
        // toFloat narrows each coordinate to Float, the type CoordinatesDto takes in this call.
        val request = SendUserLocationRequest(
            location = CoordinatesDto(coordinates.latitude.toFloat(), coordinates.longitude.toFloat())
        )
        // The function returns Unit, so the response's data must have type Unit for this to
        // compile.
        return safetyApi.sendUserLocation(request).data
    }
}
