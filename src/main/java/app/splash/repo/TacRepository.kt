/*
 * Accepts or changes the tac status by version, and streams those changes as a Flow of Int.
 */
package app.splash.repo

import kotlinx.coroutines.flow.Flow

interface TacRepository {
    suspend fun acceptTac(version: Int)

    fun changeTacStatus(version: Int)

    fun tacStatusChanges(): Flow<Int>
}
