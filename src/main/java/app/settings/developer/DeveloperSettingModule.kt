/*
 * Declares a Koin module with no definitions, exposed as a top-level value.
 */
package app.settings.developer

import org.koin.dsl.module

val developerSettingViewModel = module {
}
