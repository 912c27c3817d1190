/*
 * Shows the machines from the view model in a vertical list and passes each change of the search
 * text to the view model so the list can be filtered. onCreateView inflates the binding, and
 * onViewCreated then looks up the refresher, list and search view before setupList and setupSearch
 * wire them, so both setup steps need the inflated view. The list is redrawn whenever the view
 * model's machines LiveData emits. A swipe asks the view model to refresh, and the add button
 * opens the new-machine screen.
 */
package com.prilevia.machinemate.machinelist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilevia.machinemate.R
import com.prilevia.machinemate.databinding.FragmentMachineListBinding
import com.prilevia.machinemate.model.Machine

class MachineListFragment : Fragment() {

    private val logTag = "MachineListFragment"
    private lateinit var adapter: MachineListAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var refresher: SwipeRefreshLayout
    private lateinit var searchView: SearchView
    /**
     * Scoped to this fragment by viewModels(), so the same instance and its search state survive
     * configuration changes while the fragment stays alive.
     */
    private val machineListViewModel by viewModels<MachineListViewModel>()

    private var _binding: FragmentMachineListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e(logTag, "onCreateView called")
        _binding = FragmentMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresher = view.findViewById(R.id.swRefresher)
        recyclerView = view.findViewById(R.id.machineListRecyclerView)
        searchView = view.findViewById(R.id.searchView)

        setupList()
        setupSearch()

        // Navigates with the action id alone and no arguments bundle.
        binding.addNewMachineFab.setOnClickListener {
            findNavController().navigate(R.id.action_MachineListFragment_to_NewMachineFragment)
        }
    }

    private fun setupSearch() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView, because filtering
                // already happens on each keystroke below.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is sent as "", so clearing the field reaches the view model as an
                // empty search term.
                machineListViewModel.onSearchTermEntered(newText ?: "")
                return true
            }
        })
    }

    private fun setupList() {
        val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Starts empty, and its contents come only from the observer below.
        adapter = MachineListAdapter(arrayListOf<Machine>())
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and a
        // re-created view does not stack a second one; a null emission is shown as an empty list.
        machineListViewModel.machines.observe(viewLifecycleOwner) { list ->
            adapter.updateMachineList(ArrayList(list ?: emptyList()))
        }
        // decorate the recycler view with lines between the entries
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                llm.orientation
            )
        )
        recyclerView.layoutManager = llm
        recyclerView.adapter = adapter
        // The refresh re-applies the current search term to the stored machines, then the
        // indicator stops.
        refresher.setOnRefreshListener {
            machineListViewModel.refreshTriggered()
            // Cleared at once after the call returns, so the spinner does not wait for any later
            // LiveData update.
            refresher.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
