/*
 * Declares how to open, close, lock and unlock a menu.
 */
package app.menu.api

interface MenuController {

    fun openMenu()

    fun closeMenu(onClose: (() -> Unit)? = null)

    fun lockMenu()

    fun unlockMenu()

}
