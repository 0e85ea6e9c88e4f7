/*
 * Fetches previews for an optional latitude and longitude from EvvoMexApi and converts the
 * response body into a DestinationBottomSheetInfo.
 */
package app.ride.request.evvomex.model

import app.credit.repository.AppConfigRepository
import app.ride.preview.DestinationBottomSheetInfo
import app.evvomex.mapping.EvvoMexMapperKt
import taxi.tap30.api.EvvoMexApi
import taxi.tap30.api.EvvoMexResponseDto

/**
 * Implementation of [SmartPreviewsApi]
 */
class EvvoMexNetwork(
    private val api: EvvoMexApi,
    private val appRepository: AppConfigRepository,
) : SmartPreviewsApi {
    override suspend fun getSmartPreviews(
        lat: Double?,
        long: Double?,
    ): DestinationBottomSheetInfo =
        toDomain(
            api.getSmartPreviews(lat, long).data,
        )

    /**
     * Each evvoMex entry is mapped with the app config repository, while favorite locations and
     * suggested origins are passed on unchanged, so an empty list in the response stays empty.
     */
    private fun toDomain(evvoMexDto: EvvoMexResponseDto): DestinationBottomSheetInfo {
        return DestinationBottomSheetInfo(
            evvoMex =
                evvoMexDto
                    .evvoMex
                    .map { EvvoMexMapperKt.toEvvoMex(it, appRepository) },
            favoriteLocations = evvoMexDto.favoriteLocations,
            suggestedOrigins = evvoMexDto.suggestedOrigins,
        )
    }
}
