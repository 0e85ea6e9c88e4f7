/*
 * Lists the rules of the single group named by the "group" argument, and opens the editor for a
 * clicked rule through the host Navigator. newInstance stores the group's name in the arguments,
 * and the lazy group property reads it back on first use. Every rules emission from the
 * activity-scoped view model is narrowed to that group before it reaches the adapter. The adapter
 * is created in onViewCreated, which runs before onActivityCreated registers the observer.
 */
package com.zalrerex.midera.ui.mockpielist.rules.list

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

class MideraRuleListFragment : Fragment() {

    private lateinit var viewModel: MideraRulesViewModel
    private lateinit var ruleAdapter: RuleAdapter
    /**
     * Read on first access, which happens in the observer after the arguments were attached. A
     * fragment created without arguments throws at arguments!!.
     */
    private val group: String by lazy {
        arguments!!.getString("group")
    }

    companion object {
        fun newInstance(group: MockGroup): MideraRuleListFragment {
            val fragment = MideraRuleListFragment()
            val args = Bundle()
            // This key must match the one read by the lazy group property.
            args.putString("group", group.name)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(activity!!)[MideraRulesViewModel::class.java]
        viewModel.rules.observe(
            this,
            Observer { rules ->
                rules?.let { rulesList ->
                    run {
                        // Keyed by each rule's raw group string. With rules in groups A, B, A and
                        // this fragment's group A, the adapter gets the first and third rules in
                        // their original order.
                        val groupedRules: LinkedHashMap<String?, MutableList<MideraRuleInternal>> =
                            LinkedHashMap()
                        rulesList.forEach { rule ->
                            val group = rule.group
                            if (!groupedRules.containsKey(group)) {
                                groupedRules[group] = mutableListOf()
                            }
                            groupedRules[group]?.add(rule)
                        }

                        // Here group is the fragment property, not the loop's local. The list is
                        // empty when no current rule carries this group.
                        ruleAdapter.updateRules(groupedRules[group].orEmpty().toList())
                    }

                }
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.midera_rule_list_fragment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.rules_list_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        ruleAdapter = RuleAdapter {
            // open the editor for the clicked rule
            (activity as Navigator).navigateToRuleEdit(it)
        }
        recyclerView.adapter = ruleAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
