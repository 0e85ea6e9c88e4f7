/*
 * Supplies the passenger InitDto directly, not in an ApiResponse wrapper.
 */
package app.splash.repo

import taxi.tap30.passenger.domain.entity.InitDto

interface InitSource {
    suspend fun getInit(): InitDto
}
