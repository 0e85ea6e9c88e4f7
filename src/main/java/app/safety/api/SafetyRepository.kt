/*
 * The domain contract for safety. Contact changes and reads resolve to a SafetyShareSetting,
 * requestSafety resolves to an ActiveSafety, and sendUserLocation returns nothing. Every call
 * suspends.
 */
package app.safety.api

import app.feature.safety.contacts.Contact
import app.feature.safety.contacts.SafetyShareSetting
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.Coordinates

interface SafetyRepository {
    suspend fun addSafetyContact(contact: Contact): SafetyShareSetting

    suspend fun changeSafetyContactOption(option: String): SafetyShareSetting

    suspend fun deleteSafetyContact(contactId: String): SafetyShareSetting

    suspend fun getSafetyShareSetting(): SafetyShareSetting

    suspend fun requestSafety(): ActiveSafety

    suspend fun sendUserLocation(coordinates: Coordinates)
}
