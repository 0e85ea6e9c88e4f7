/*
 * Base type for a rule-matching outcome, either MatchedResults or NoMatch.
 */
package app.rule.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MatchResult {

  public MatchResult() {
  }

  public MatchResult(DefaultConstructorMarker marker) {
    this();
  }
}
