/*
 * Shows the matched results for one request in a list and lets the user either pick a response or
 * bypass the request. newInstance packs the request id, matched results and default responses into
 * the arguments bundle, and lazy properties read them back under the same keys on first use.
 * onViewCreated passes that data to the adapter with two callbacks. Each callback forwards the
 * choice to the activity-scoped view model, then asks the activity, if it is a Navigator, to
 * return to the list.
 */
package com.zalrerex.midera.ui.mockpielist.requests.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import midera.library.LayoutIds
import midera.library.ResourceIds
import app.rule.model.DefaultResponse
import app.rule.model.MatchedResults
import midera.ui.navigation.Navigator
import midera.ui.requests.RequestSelectionViewModel
import midera.core.library.ui.list.requests.adapter.RequestSelectionAdapter
import java.io.Serializable

class MideraDetailFragment : Fragment() {

    /**
     * Throws if the fragment was built without arguments; newInstance always sets them.
     */
    val requestId: Int by lazy { arguments!!.getInt("requestId") }

    val matchedResults: MatchedResults by lazy { arguments!!.getSerializable("matchedResults") as MatchedResults }

    val defaultResponses: DefaultResponseHolder by lazy { arguments!!.getSerializable("defaultResponses") as DefaultResponseHolder }

    /**
     * Obtained from the activity, so fragments of the same activity share this instance.
     */
    private lateinit var viewModel: RequestSelectionViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(activity!!).get(RequestSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.midera_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(ResourceIds.matched_results_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = RequestSelectionAdapter(
            matchedResults,
            defaultResponses,
            {
                viewModel.selectResponseForRequest(requestId, it)
                (activity as? Navigator)?.navigateBackToList()
            },
            {
                viewModel.bypassRequest(requestId)
                (activity as? Navigator)?.navigateBackToList()
            }
        )
    }

    /**
     * Wraps the list because putSerializable takes a Serializable, and a Kotlin List type is not
     * declared as one.
     */
    data class DefaultResponseHolder(
        val defaultResponses: List<DefaultResponse>
    ) : Serializable

    companion object {
        fun newInstance(
            requestId: Int,
            matchedResults: MatchedResults,
            defaultResponses: List<DefaultResponse>
        ) = MideraDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("requestId", requestId)
                putSerializable("matchedResults", matchedResults)
                putSerializable("defaultResponses", DefaultResponseHolder(defaultResponses))
            }
        }
    }
}
