/*
 * Builds the mock screen from its layout. The switch reads and writes MockRegistry's enabled flag,
 * the rules button and each request row hand navigation to the host activity, and the list follows
 * RequestSelectionViewModel's requests. The view model comes from the activity, so every fragment
 * of that activity shares one instance and one pending-requests stream.
 */
package com.zalrerex.midera.ui.mockpielist.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mock.internal.MockRegistry
import midera.library.LayoutIds
import midera.library.ResourceIds
import midera.ui.navigation.Navigator
import midera.ui.requests.RequestListAdapter
import midera.ui.requests.RequestSelectionViewModel

/** Midera's first screen: the mock switch, the requests waiting for an answer, and the way to the rules. */
class MideraRequestsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.midera_requests_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement Navigator.
        val navigator = activity as Navigator
        view.findViewById<Switch>(ResourceIds.midera_enabled).apply {
            // The checked state is set before the listener is attached, so restoring it does not
            // call setMockEnabled.
            isChecked = MockRegistry.enabled
            setOnCheckedChangeListener { _, isChecked -> MockRegistry.setMockEnabled(isChecked) }
        }
        view.findViewById<View>(ResourceIds.edit_rules_btn).setOnClickListener { navigator.navigateToGroupList() }
        // A tapped row opens response selection with that request's id, results and default
        // responses.
        val requestAdapter = RequestListAdapter { navigator.navigateToResponseSelection(it.requestId, it.results, it.defaultResponses) }
        view.findViewById<RecyclerView>(ResourceIds.matched_requests_recyclerview).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = requestAdapter
        }
        // viewLifecycleOwner stops the updates when this view is destroyed, even while the
        // fragment itself lives on.
        ViewModelProviders.of(requireActivity()).get(RequestSelectionViewModel::class.java).requests.observe(viewLifecycleOwner, Observer {
            requestAdapter.updateResults(it)
            // An empty list shows the no-requests placeholder; one or more requests hide it.
            view.findViewById<View>(ResourceIds.no_requests_layout).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    companion object {
        fun newInstance() = MideraRequestsFragment()
    }
}
