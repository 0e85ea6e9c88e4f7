/*
 * Edits one rule: turning it on or off, clearing its default response, or picking a new default
 * from the list. The rule comes through the arguments bundle set by newInstance and is read in
 * onCreate. Every change goes through updateRule, which replaces the held copy, passes it to the
 * activity-scoped view model once that exists, and refreshes the adapter. Setting or clearing a
 * default also navigates back and shows a toast.
 */
package com.zalrerex.midera.ui.mockpielist.rules.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import midera.library.LayoutIds
import midera.library.ResourceIds
import app.rule.model.MideraRuleInternal
import midera.ui.navigation.Navigator
import app.midera.rules.viewmodel.MideraRulesViewModel
import midera.core.library.ui.list.rules.adapter.RuleAdapter

class MideraRuleUpdateFragment : Fragment() {
    private lateinit var viewModel: MideraRulesViewModel
    private lateinit var ruleAdapter: RuleAdapter

    private lateinit var rule: MideraRuleInternal

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(activity!!).get(MideraRulesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rule = arguments!!.getSerializable("rule") as MideraRuleInternal
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.midera_rule_update_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial state is set before the listener is attached below, so restoring it does not
        // fire an update.
        view.findViewById<Switch>(ResourceIds.rule_enabled_toggle).apply {
            isChecked = rule.enabled
        }

        view.findViewById<Switch>(ResourceIds.rule_enabled_toggle).apply {
            setOnCheckedChangeListener { _, isChecked ->
                updateRule(rule.copy(enabled = isChecked))
            }
        }
        view.findViewById<View>(ResourceIds.button_clear_default).apply {
            setOnClickListener {
                // Copies from the latest stored rule, so an earlier toggle change is kept.
                updateRule(rule.copy(defaultResponsePosition = -1))
                (activity as? Navigator)?.navigateBack()
                Toast.makeText(it.context, "Defaults cleared", Toast.LENGTH_SHORT).show()
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(ResourceIds.matched_results_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Receives the clicked position and stores it as the rule's default response position.
        ruleAdapter = RuleAdapter {
            updateRule(rule.copy(defaultResponsePosition = it))
            (activity as? Navigator)?.navigateBack()
            Toast.makeText(recyclerView.context, "Default set", Toast.LENGTH_SHORT).show()
        }
        recyclerView.adapter = ruleAdapter

        // Fills the adapter with the starting rule; ruleAdapter must already be assigned above,
        // because updateRule reads it.
        updateRule(rule)
    }

    fun updateRule(rule: MideraRuleInternal) {
        this.rule = rule
        // The view model only exists once the activity has been created.
        if (::viewModel.isInitialized) {
            viewModel.updateRule(rule)
        }
        // Throws if called before onViewCreated assigns ruleAdapter.
        ruleAdapter.updateRules(rule)
    }

    companion object {
        fun newInstance(rule: MideraRuleInternal) = MideraRuleUpdateFragment().apply {
            arguments = Bundle().apply {
                putSerializable("rule", rule)
            }
        }
    }
}
