package app.credit.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Adventure;

public interface AdventureRepository {

    /**
     * Paged by page index and page size; the archived list takes the same paging parameters.
     */
    Object getActiveAdventures(int page, int maxPerPage, Continuation<? super List<Adventure>> continuation);

    Object getArchivedAdventures(int page, int maxPerPage, Continuation<? super List<Adventure>> continuation);
}
