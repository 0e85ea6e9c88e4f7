/*
 * Suspending contract yielding a List of T; implementations decide what forceRefresh changes.
 */
package app.favorite.usecase

interface FavoriteListUseCase<T> {
    suspend fun execute(forceRefresh: Boolean): List<T>
}
