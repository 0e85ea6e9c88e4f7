/*
 * Shows the distinct rule groups from the activity-scoped MideraRulesViewModel as a list, and
 * passes a clicked group's name to the host Navigator. The RecyclerView and adapter are built in
 * onViewCreated. The rules LiveData is observed from onActivityCreated, which the fragment
 * lifecycle calls afterwards, so the observer finds ruleAdapter already set. Each emission of
 * rules is grouped, and only the group keys go to the adapter.
 */
package com.zalrerex.midera.ui.mockpielist.rules.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.passenger.play.R
import app.rule.model.MockGroup
import app.rule.model.MideraRuleInternal
import midera.ui.navigation.Navigator
import app.midera.rules.viewmodel.MideraRulesViewModel

class MideraGroupListFragment : Fragment() {

    private lateinit var viewModel: MideraRulesViewModel
    /**
     * Assigned in onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ruleAdapter: GroupAdapter

    companion object {
        fun newInstance(): MideraGroupListFragment {
            return MideraGroupListFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProviders.of(activity!!)[MideraRulesViewModel::class.java]
        viewModel.rules.observe(this, Observer<List<MideraRuleInternal>>{ rules ->
            rules?.let { rulesList ->
                val groupedRules: LinkedHashMap<MockGroup, MutableList<MideraRuleInternal>> =
                    LinkedHashMap()
                // Keys keep first-seen order, so rules in groups A, B, A give the adapter [A, B].
                // Two MockGroup values merge into one key only if MockGroup's equals treats them
                // as equal.
                rulesList.forEach { rule ->
                    val key = MockGroup(rule.group)
                    if (!groupedRules.containsKey(key)) {
                        groupedRules[key] = mutableListOf()
                    }
                    groupedRules[key]?.add(rule)
                }

                ruleAdapter.updateRules(groupedRules.keys.toList())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.midera_rule_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.rules_list_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        // The click handler gets the clicked item and passes on its name. The cast requires the
        // host activity to implement Navigator, or it throws ClassCastException.
        ruleAdapter = GroupAdapter {
            // open the rules of the clicked group
            (activity as Navigator).navigateToRuleList(it.name)
        }
        recyclerView.adapter = ruleAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
