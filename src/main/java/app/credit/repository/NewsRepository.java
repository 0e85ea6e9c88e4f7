package app.credit.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.InRideNews;

public interface NewsRepository {
    /**
     * Takes no parameters; the list is delivered through the continuation.
     */
    Object getNews(Continuation<? super List<InRideNews>> continuation);
}
