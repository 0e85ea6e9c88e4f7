/*
 * Supplies FullPageAnnouncementStore as a FullPageAnnouncementHolder made with no arguments; each
 * call to invoke constructs a new holder, and neither scope nor parameters are read.
 */
package app.di.definitions

import app.data.repository.FullPageAnnouncementHolder
import app.datastore.home.FullPageAnnouncementStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingStoreDefinition : Function2<Scope, ParametersHolder, FullPageAnnouncementStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): FullPageAnnouncementStore =
            FullPageAnnouncementHolder()
}
