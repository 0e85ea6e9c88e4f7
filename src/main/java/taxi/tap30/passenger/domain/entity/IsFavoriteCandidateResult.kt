/*
 * Carries one boolean, isCandidate, as a simple result value.
 */
package taxi.tap30.passenger.domain.entity

data class IsFavoriteCandidateResult(
        val isCandidate: Boolean
)
