/*
 * Reads the machine id from the navigation arguments. On an IO thread it loads the machine and the
 * setting descriptions of its latest training, then puts the names into the text views and the
 * descriptions into the drop-down. Choosing a description calls showChart, which loads the x and y
 * values for that description, pairs them into chart points and hands them to the line chart. Both
 * loads run in the view's lifecycle scope and touch the binding only back on the main thread.
 */
package com.prilevia.machinemate.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.prilevia.machinemate.databinding.FragmentStatisticsBinding
import com.prilevia.machinemate.model.Training
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the machine, offers the setting descriptions of its latest training and charts the chosen
 * setting's values over the training dates.
 */
class StatisticsFragment : Fragment() {

    private var _binding: FragmentStatisticsBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView; the coroutines that
     * use it run in viewLifecycleOwner's scope, which is cancelled when the view is destroyed.
     */
    private val binding get() = _binding!!
    private val statisticsViewModel: StatisticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val machineId = StatisticsFragmentArgs.fromBundle(requireArguments()).machineId

        viewLifecycleOwner.lifecycleScope.launch {
            val machine = withContext(Dispatchers.IO) { statisticsViewModel.getMachineById(machineId) }
            // The DAO returns null for a machine without trainings.
            val descriptions = withContext(Dispatchers.IO) {
                val latestTraining: Training? = statisticsViewModel.getLastTrainingByMachineId(machineId)
                // A missing training or training id yields an empty list, which leaves the
                // drop-down with nothing to choose and the chart empty.
                latestTraining?.id?.let { trainingId ->
                    statisticsViewModel.getSettingsByTrainingId(trainingId).map { it.description }
                } ?: emptyList()
            }
            binding.machineShortNameTextView.text = machine?.shortName
            binding.machineNameTextView.text = machine?.name
            // A Spinner given a non-empty adapter selects its first item, so the first description
            // is normally charted without a tap.
            binding.settingsDropDown.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, descriptions)
        }

        binding.settingsDropDown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                showChart(machineId, parent.getItemAtPosition(position) as String)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * zip pairs the i-th x value with the i-th y value and stops at the shorter list: x [1, 2, 3]
     * with y [40, 45] gives Entry(1, 40) and Entry(2, 45).
     */
    private fun showChart(machineId: Int, settingDescription: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val entries = withContext(Dispatchers.IO) {
                statisticsViewModel.getDataForXAxis(machineId, settingDescription)
                    .zip(statisticsViewModel.getDataForYAxis(machineId, settingDescription), ::Entry)
            }
            binding.lineChart.data = LineData(LineDataSet(entries, settingDescription))
            binding.lineChart.invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment keeps no destroyed views.
        _binding = null
    }
}
