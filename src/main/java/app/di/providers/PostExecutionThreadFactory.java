/*
 * Supplies a PostExecutionProvider from AppModule's no-argument providePostExecutionThread and
 * turns a null result into a NullPointerException with the message shown.
 */
package app.di.providers;

import app.common.base.PostExecutionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostExecutionThreadFactory implements Factory<PostExecutionProvider> {
  public final AppModule module;

  public PostExecutionThreadFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionProvider get() {
    // Nothing is cached, so each get() calls the module again.
    return providePostExecutionThread(module);
  }

  public static PostExecutionThreadFactory create(AppModule module) {
    return new PostExecutionThreadFactory(module);
  }

  public static PostExecutionProvider providePostExecutionThread(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
