/*
 * Builds a ScopeTree from the AppComponent: get() obtains the component through scopeProvider,
 * passes it to AppModule.scopeTree and returns the null-checked tree, creating nothing itself.
 */
package app.di.providers;

import app.di.component.AppComponent;
import app.arch.component.ScopeTree;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScopeTreeFactory implements Factory<ScopeTree> {
  public final AppModule module;

  /**
   * Despite its name, this provider yields an AppComponent, resolved only inside get().
   */
  public final Provider<AppComponent> scopeProvider;

  public ScopeTreeFactory(AppModule module, Provider<AppComponent> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static ScopeTreeFactory create(AppModule module, Provider<AppComponent> scopeProvider) {
    return new ScopeTreeFactory(module, scopeProvider);
  }

  public static ScopeTree scopeTree(AppModule module, AppComponent appComponent) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.scopeTree(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScopeTree get() {
    return scopeTree(module, scopeProvider.get());
  }
}
