/*
 * Subclass of InMemoryDataStore typed to a Pair that holds a list of RatingQuestion and a list of
 * RatingReason, adding no members.
 */
package app.domain.store;

import java.util.List;

import kotlin.Pair;

import taxi.tap30.passenger.domain.entity.RatingQuestion;
import taxi.tap30.passenger.domain.entity.RatingReason;

public final class RatingState extends InMemoryDataStore<Pair<? extends List<? extends RatingQuestion>, ? extends List<? extends RatingReason>>> { }
