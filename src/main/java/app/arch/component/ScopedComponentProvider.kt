/*
 * Resolves a screen's component through a shared ScopeTree, building it from its parent component
 * on first request and reusing the bound instance afterwards. Construction registers this scope as
 * a child of parentScope(). If the parent node is missing, the parent provider is requested first.
 * getComponent looks in the tree, then falls back to the parent component, which comes from the
 * tree or from the parent provider's own getComponent. release asks the tree to release this node.
 */
package app.arch.component

import android.content.Context
import app.arch.component.ScopeGraph.ScopeNode
import app.navigation.screen.Screen
import java.lang.ref.WeakReference
import taxi.tap30.passenger.PassengerApplicationCore

/**
 * Special provider for pre-implemented component logic
 * T as component
 * P as parent component
 * */
abstract class ScopedComponentProvider<T : Any, P : Any> {
  /**
   * Keep weak reference for context to avoid memory leak
   * */
  private val contextRef: WeakReference<Context>

  private val scopeTree: ScopeTree

  /**
   * Final scope node for current Screen
   * */
  private val scopeNode: ScopeNode

  /**
   * parentScope() and scope() run inside the constructor, before subclass fields are initialized,
   * so overrides must not read subclass state.
   */
  constructor(context: Context) {
    this.contextRef = WeakReference(context)
    // The application context must implement ComponentProvider, or this cast throws
    // ClassCastException.
    scopeTree = (context.applicationContext as ComponentProvider).provideComponent<PassengerApplicationCore>()
      .scopeTree()
    ensureParentNode()
    scopeNode = scopeTree.registerNode(parentScope(), scope())
    val nodeMessage = "Component node :$scopeNode"
  }

  constructor(context: Context, scopeTree: ScopeTree) {
    this.contextRef = WeakReference(context)
    this.scopeTree = scopeTree
    ensureParentNode()
    scopeNode = scopeTree.registerNode(parentScope(), scope())
    val nodeMessage = "Component node :$scopeNode"
  }

  private fun ensureParentNode() {
    if (!scopeTree.hasNode(parentScope())) {
      // The returned provider is discarded; only the call itself matters here.
      getParentComponentBuilder()
    }
  }

  abstract fun parentScope(): Screen
  abstract fun scope(): Screen

  abstract fun getParentComponentBuilder(): ScopedComponentProvider<P, *>
  abstract fun createComponent(parentComponent: P): T

  /**
   * Creating screen related component
   * */
  fun getComponent(): T {
    if (scopeTree.hasComponent(scopeNode)) {
      return scopeTree.dispatchComponent(scopeNode)
    }
    val component = createComponent(
      getParentComponent()
    )
    scopeTree.bindComponent(scopeNode, component)
    return component
  }

  fun build(): T {
    return getComponent()
  }


  fun getParentComponent(): P {
    if (scopeTree.hasParentComponent(scopeNode)) {
      return scopeTree.dispatchParentComponent(scopeNode)
    }

    return getParentComponentBuilder().getComponent()
  }

  fun getContext(): Context {
    // Throws NullPointerException once the context has been garbage collected.
    return contextRef.get()!!
  }

  fun release() {
    scope()
    scopeTree.releaseComponent(scopeNode)
  }
}
