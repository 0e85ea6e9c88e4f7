/*
 * Two enums: three smart-location kinds and three feedback values.
 */
package taxi.tap30

enum class SmartLocationType { SUGGESTION, FAVORITE, DESTINATION }

enum class SmartLocationFeedbackType { NEVER, LATER, YES }
