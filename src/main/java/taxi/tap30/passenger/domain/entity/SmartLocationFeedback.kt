/*
 * Pairs a coordinate with its smart location type and the feedback response given for it.
 */
package taxi.tap30.passenger.domain.entity

import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.SmartLocationType

data class SmartLocationFeedback(
        val location: Coordinates,
        val locationType: SmartLocationType,
        val feedbackResponse: SmartLocationFeedbackType
)
