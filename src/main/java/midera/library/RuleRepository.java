/*
 * Keeps the in-memory list of rules. Callers can replace, add, remove, clear or update rules, each
 * under a lock on that list, and after each change the list is offered to a conflated broadcast
 * channel so subscribers from rules() receive the latest state. matchRequest copies the list under
 * the lock and tests each rule against an OkHttp request outside it. It returns MatchedResults
 * holding every matching rule in list order, or NoMatch.INSTANCE when none match.
 */
package midera.library;

import app.rule.model.MatchResult;
import app.rule.model.MatchedResults;
import app.rule.model.MideraRuleInternal;
import app.rule.model.NoMatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.channels.ReceiveChannel;

import okhttp3.Request;

public final class RuleRepository {

  /**
   * Methods of this class lock this list while they read or change it.
   */
  public final List<MideraRuleInternal> rules = new ArrayList<>();
  public final ConflatedBroadcastChannel<List<MideraRuleInternal>> rulesChannel = new ConflatedBroadcastChannel<>();

  public final List<MideraRuleInternal> getRules() {
    return rules;
  }

  public final void setRules(List<MideraRuleInternal> rules) {
    synchronized (this.rules) {
      this.rules.clear();
      this.rules.addAll(rules);
    }
    publishRules();
  }

  public final void clearRules() {
    synchronized (rules) {
      rules.clear();
    }
    publishRules();
  }

  public final void removeRules(List<MideraRuleInternal> rules) {
    synchronized (this.rules) {
      this.rules.removeAll(rules);
    }
    publishRules();
  }

  public final void addRules(List<MideraRuleInternal> rules) {
    synchronized (this.rules) {
      this.rules.addAll(rules);
    }
    publishRules();
  }

  public final void publishRules() {
    // Offers the same list object, not a copy, and does so outside the lock. A conflated channel
    // keeps only the most recent offer for subscribers.
    rulesChannel.offer(rules);
  }

  public final ReceiveChannel<List<MideraRuleInternal>> rules() {
    return rulesChannel.openSubscription();
  }

  public final void updateRule(final MideraRuleInternal rule) {
    synchronized (rules) {
      // index of the first rule with the same id, or -1
      final Iterator<MideraRuleInternal> iterator = rules.iterator();
      int selectedIndex = 0;
      while (true) {
        if (!iterator.hasNext()) {
          selectedIndex = -1;
          break;
        }
        // When several rules share an id, only the first is replaced. An unknown id leaves the
        // list unchanged, but the list is still published.
        if (iterator.next().getRuleId() == rule.getRuleId()) {
          break;
        }
        selectedIndex++;
      }
      if (selectedIndex >= 0) {
        rules.set(selectedIndex, rule);
      }
    }
    publishRules();
  }

  public final MatchResult matchRequest(final Request request) {
    final Iterable<MideraRuleInternal> source;
    synchronized (rules) {
      // A snapshot taken under the lock lets match() run without holding it, and concurrent edits
      // cannot disturb the loop.
      source = new ArrayList<>(rules);
    }
    final List<MideraRuleInternal> filtered = new ArrayList<>();
    for (final MideraRuleInternal candidate : source) {
      if (candidate.match(request)) {
        filtered.add(candidate);
      }
    }
    // An empty filter result turns into null and then into NoMatch. For example, rules A, B and C
    // with only B and C matching yield MatchedResults([B, C]).
    final List<MideraRuleInternal> matched = !filtered.isEmpty() ? filtered : null;
    return matched != null ? new MatchedResults(matched) : NoMatch.INSTANCE;
  }
}
