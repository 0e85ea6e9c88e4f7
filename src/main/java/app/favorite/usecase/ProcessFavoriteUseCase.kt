/*
 * Suspending contract that turns an input T into a result of the same type.
 */
package app.favorite.usecase

interface ProcessFavoriteUseCase<T> {
    suspend fun execute(input: T): T
}
