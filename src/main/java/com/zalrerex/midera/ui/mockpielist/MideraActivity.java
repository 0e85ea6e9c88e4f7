/*
 * Hosts the mock screens in one container, starting with the requests list, and implements
 * Navigator so fragments can open the rule list, rule editor, group list and response selection.
 * Each navigation adds a new fragment on top of the current one and records it on the back stack.
 * Back presses therefore return screen by screen, while navigateBackToList closes the whole
 * activity.
 */
package com.zalrerex.midera.ui.mockpielist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import midera.library.LayoutIds;
import midera.library.ResourceIds;
import app.rule.model.MockGroup;
import app.rule.model.DefaultResponse;
import app.rule.model.MatchedResults;
import app.rule.model.MideraRuleInternal;
import midera.ui.navigation.Navigator;

import com.zalrerex.midera.ui.mockpielist.requests.MideraRequestsFragment;
import com.zalrerex.midera.ui.mockpielist.requests.selection.MideraDetailFragment;
import com.zalrerex.midera.ui.mockpielist.rules.detail.MideraRuleUpdateFragment;
import com.zalrerex.midera.ui.mockpielist.rules.group.MideraGroupListFragment;
import com.zalrerex.midera.ui.mockpielist.rules.list.MideraRuleListFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Shows every mock screen in midera_activity_root and moves between them with fragment
 * transactions.
 */
public final class MideraActivity extends AppCompatActivity implements Navigator {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Midera!");
        setContentView(LayoutIds.activity_midera);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragments, and replacing again would reset the requests screen.
        if (savedInstanceState == null) {
            FragmentManager requestsFragmentManager = getSupportFragmentManager();
            MideraRequestsFragment mideraRequestsFragment = MideraRequestsFragment.Companion.newInstance();
            // replace with no back stack entry, so pressing back from this first screen finishes
            // the activity.
            requestsFragmentManager.beginTransaction()
                    .replace(ResourceIds.midera_activity_root, mideraRequestsFragment, "MideraListFragment")
                    .commit();
        }
    }
    
    @Override
    public void navigateToRuleList(String group) {
        FragmentManager rulesFragmentManager = getSupportFragmentManager();
        // Wraps the group name in a MockGroup before handing it to newInstance.
        MideraRuleListFragment mideraRuleListFragment = MideraRuleListFragment.Companion.newInstance(new MockGroup(group));
        rulesFragmentManager
                .beginTransaction()
                .add(ResourceIds.midera_activity_root, mideraRuleListFragment, "MideraRuleListFragment")
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit();
    }
    
    @Override
    public void navigateToRuleEdit(MideraRuleInternal mideraRuleInternal) {
        FragmentManager editRuleFragmentManager = getSupportFragmentManager();
        MideraRuleUpdateFragment mideraRuleUpdateFragment = MideraRuleUpdateFragment.Companion.newInstance(mideraRuleInternal);
        // Same add-and-stack pattern as navigateToRuleList, with the rule passed straight to
        // newInstance.
        editRuleFragmentManager.beginTransaction()
                .add(ResourceIds.midera_activity_root, mideraRuleUpdateFragment, "MideraEditRuleFragment")
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit();

    }
    
    @Override
    public void navigateToGroupList() {
        FragmentManager groupFragmentManager = getSupportFragmentManager();
        MideraGroupListFragment mideraGroupListFragment = MideraGroupListFragment.Companion.newInstance();
        groupFragmentManager
                .beginTransaction()
                .add(ResourceIds.midera_activity_root, mideraGroupListFragment, "MideraGroupListFragment")
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit();
    }
    
    @Override
    public void navigateToResponseSelection(int adapterPosition, MatchedResults matchedResults,
                                            List<DefaultResponse> defaultResponses) {
        FragmentManager responseSelectionFragmentManager = getSupportFragmentManager();
        // Passes adapterPosition through unchanged alongside the matched results and default
        // responses.
        MideraDetailFragment mideraDetailFragment = MideraDetailFragment.Companion.newInstance(adapterPosition,
                matchedResults, defaultResponses);
        responseSelectionFragmentManager
                .beginTransaction()
                .add(ResourceIds.midera_activity_root, mideraDetailFragment, "MideraResponseFragment")
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit();
    }
    
    @Override
    public void navigateBack() {
        // Goes through the activity's back handling, which pops the top stacked screen or, with an
        // empty back stack, finishes the activity.
        onBackPressed();
    }
    
    @Override
    public void navigateBackToList() {
        // Finishes the activity outright, discarding every stacked screen at once rather than
        // popping one.
        finish();
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A null lookup result is cached as null and so is looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

}
