/*
 * Interface for hooks that get a Conductor Controller on create and dispose.
 */
package app.ui

import com.bluelinelabs.conductor.Controller

interface ControllerPlugin {
    fun create(controller: Controller)
    fun dispose(controller: Controller)
}
