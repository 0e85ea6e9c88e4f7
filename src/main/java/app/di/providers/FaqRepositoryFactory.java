/*
 * Supplies a TicketRepository built by AppModule.provideFaqRepository from a FaqApi that get()
 * resolves first; a null result raises a NullPointerException.
 */
package app.di.providers;

import app.credit.repository.TicketRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.FaqApi;

public final class FaqRepositoryFactory implements Factory<TicketRepository> {
  public final AppModule module;

  public final Provider<FaqApi> faqApiProvider;

  public FaqRepositoryFactory(AppModule module, Provider<FaqApi> faqApiProvider) {
    this.module = module;
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public TicketRepository get() {
    // The FaqApi provider is called once per get(), and no instance is kept between calls.
    return provideFaqRepository(module, faqApiProvider.get());
  }

  public static FaqRepositoryFactory create(AppModule module, Provider<FaqApi> faqApiProvider) {
    return new FaqRepositoryFactory(module, faqApiProvider);
  }

  public static TicketRepository provideFaqRepository(AppModule instance, FaqApi faqApi) {
    return Preconditions.checkNotNull(instance.provideFaqRepository(faqApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
