/*
 * Turns the repository's optional-update stream into a flag that is true whenever update info is
 * present and false when it is null.
 */
package app.carpool.poi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.credit.repository.OptionalUpdateRepository

class MenuOptionalUpdateUseCase(private val updateRepository: OptionalUpdateRepository) {
    fun execute(): Flow<Boolean> {
        return updateRepository.optionalUpdate().map { optionalUpdateInfo ->
            optionalUpdateInfo != null
        }
    }
}
