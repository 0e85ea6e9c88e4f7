package app.settings.developer

import q.d.d.module

/**
 * Declares no definitions, so loading this module registers nothing.
 */
val developerSettingViewModel = module {
}
