/*
 * Converts a network search result into a SearchResult entity by copying its id and location.
 */
package app.home.viewmodel;

import taxi.tap30.passenger.SearchResultNto;

public final class SearchResultMapperKt {

    public static final SearchResult toEntity(SearchResultNto searchResultNto) {
        return new SearchResult(searchResultNto.getId(), searchResultNto.getLocation());
    }
}
