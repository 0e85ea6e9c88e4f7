package app.usecase.news;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.NewsRepository;

import taxi.tap30.passenger.domain.entity.InRideNews;

public final class GetNewsUseCase {
  public final NewsRepository newsRepository;

  public GetNewsUseCase(
      NewsRepository newsRepository) {
    Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
    this.newsRepository = newsRepository;
  }

  /**
   * Returns the repository's result directly: either the news list or the coroutine suspension
   * marker.
   */
  public final Object execute(Continuation<? super List<InRideNews>> continuation) {
    return newsRepository.getNews(continuation);
  }
}
