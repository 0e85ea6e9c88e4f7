/*
 * Keeps one node per Screen scope, each linked to its parent, with the application component
 * seeded at the APPLICATION root. A scope must be registered under a parent that is already
 * registered; after that, its component is bound, read or released. Only lookup and registration
 * are synchronized, and component access is not.
 */
package app.arch.component

import app.arch.component.ScopeGraph.ScopeNode
import app.di.component.ApplicationInjector
import app.navigation.screen.Screen

open class ScopeGraph {
    class ScopeNode(val scope: Screen, val parent: ScopeNode?) {
        var component: Any? = null
        override fun toString() = "ScopeNode($scope <- ${parent?.scope})"
    }

    protected val nodes = HashMap<Screen, ScopeNode>()
}

/** The application component sits at APPLICATION; each screen scope hangs under its parent. */
class ScopeTree(applicationComponent: ApplicationInjector<*>) : ScopeGraph() {
    init {
        nodes[Screen.APPLICATION] = ScopeNode(Screen.APPLICATION, null).also { it.component = applicationComponent }
    }

    @Synchronized fun hasNode(scope: Screen) = nodes.containsKey(scope)

    /**
     * A second call for the same scope returns the first node and keeps its original parent. A
     * parent that is not registered throws IllegalStateException.
     */
    @Synchronized fun registerNode(parent: Screen, scope: Screen): ScopeNode =
        nodes.getOrPut(scope) { ScopeNode(scope, nodes[parent] ?: error("No scope node $parent")) }

    fun hasComponent(node: ScopeNode) = node.component != null

    @Suppress("UNCHECKED_CAST")
    fun <T> dispatchComponent(node: ScopeNode): T = node.component as T

    fun bindComponent(node: ScopeNode, component: Any) {
        node.component = component
    }

    fun hasParentComponent(node: ScopeNode) = node.parent?.component != null

    /**
     * Throws NullPointerException on the APPLICATION node, which has no parent; hasParentComponent
     * returns false there.
     */
    @Suppress("UNCHECKED_CAST")
    fun <P> dispatchParentComponent(node: ScopeNode): P = node.parent!!.component as P

    fun releaseComponent(node: ScopeNode) {
        node.component = null
    }
}
