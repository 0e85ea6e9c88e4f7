/*
 * Declares the screen changes the UI can request: from the group list to a rule list, to editing a
 * rule, and to picking a response for a matched request, plus two back actions.
 */
package midera.ui.navigation;

import app.rule.model.DefaultResponse;
import app.rule.model.MatchedResults;
import app.rule.model.MideraRuleInternal;

import java.util.List;

public interface Navigator {

  void navigateToRuleList(String group);

  void navigateToRuleEdit(MideraRuleInternal rule);

  void navigateToResponseSelection(int requestId, MatchedResults matchedResults, List<DefaultResponse> filteredResponses);

  void navigateBackToList();

  void navigateBack();

  void navigateToGroupList();
}
