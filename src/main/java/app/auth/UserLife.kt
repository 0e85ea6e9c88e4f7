package app.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import taxi.tap30.core.usecase.UserStatus

/** The signed-in user as it changes: only statuses that carry a user id. */
val UserStatusSource.userLife: Flow<UserStatus.Identified>
    get() = getUserAuthStatusStream().filterIsInstance()
