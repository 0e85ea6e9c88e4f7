/*
 * Implements InitSource by calling InitApi's init and returning its data payload.
 */
package app.splash.repo

import taxi.tap30.passenger.domain.entity.InitDto

class RemoteInitRepository(
    private val initApi: InitApi
) : InitSource {
    override suspend fun getInit(): InitDto {
        return initApi.init().data
    }
}
