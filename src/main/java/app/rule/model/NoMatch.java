/*
 * Shared single instance meaning that no rule matched a request.
 */
package app.rule.model;

public final class NoMatch extends MatchResult {

  public static final NoMatch INSTANCE;

  public NoMatch() {
    super(null);
  }

  static {
    INSTANCE = new NoMatch();
  }
}
