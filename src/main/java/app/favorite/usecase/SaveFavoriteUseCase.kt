/*
 * Suspending contract that consumes a T and returns no result.
 */
package app.favorite.usecase

interface SaveFavoriteUseCase<T> {
    suspend fun execute(input: T)
}
