/*
 * Groups contacts and options into one setting; neither list may be null.
 */
package app.feature.safety.contacts

data class SafetyShareSetting(
    val contacts: List<Contact>,
    val options: List<Option>
)
