/*
 * Records one training session for a machine: it shows today's date and the machine's names,
 * prefills editable setting rows from that machine's latest training, and on save inserts a
 * Training and then its Settings before popping back. Each setting row's value, unit and
 * description fields are kept in three parallel lists, and rows are added and removed from all
 * three together. createSettings reads the rows back by shared index. The view binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.prilevia.machinemate.training_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prilevia.machinemate.R
import com.prilevia.machinemate.Utilities
import com.prilevia.machinemate.databinding.FragmentTrainingDetailBinding
import com.prilevia.machinemate.model.Settings
import com.prilevia.machinemate.model.Training
import com.prilevia.machinemate.repository.machineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class TrainingDetailFragment : Fragment() {

    private var _binding: FragmentTrainingDetailBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!
    private val trainingDetailViewModel: TrainingDetailViewModel by viewModels()

    /**
     * Index i in valueInputs, unitInputs and descriptionInputs is always the same row, so the
     * three lists must keep equal size and order.
     */
    private val valueInputs = mutableListOf<EditText>()
    private val unitInputs = mutableListOf<EditText>()
    private val descriptionInputs = mutableListOf<EditText>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTrainingDetailBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val now = Calendar.getInstance()
        binding.trainingDateTextView.text = Utilities().dateToString(now.time)

        // This is null only when the fragment has no arguments bundle; a missing key gives 0,
        // because Bundle.getInt defaults to 0.
        val machineId = arguments?.getInt("machine_id")

        // The machine lookup and the latest training's settings are read off the main thread. The
        // names and the new setting rows are then set back on Main, and a destroyed view cancels it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val machine = machineRepository.getMachineById(machineId!!)

            withContext(Dispatchers.Main) {
                binding.machineShortNameTextView.text = machine?.shortName
                binding.machineNameTextView.text = machine?.name
            }

            // Prefill the settings of the latest training on this machine
            val trainingResult = trainingDetailViewModel.getLatestTrainingByMachineId(machineId)
            val latestTrainingId = trainingResult?.id
            latestTrainingId?.let { setLatestSettings(it) }
        }

        binding.addSettingImageButton.setOnClickListener {
            createSettingsLayout()
        }

        binding.trainingSaveButton.setOnClickListener{
            lifecycleScope.launch(Dispatchers.IO) {
                // The training row is inserted first because its returned id becomes trainingId on
                // every Settings row.
                val training = createTraining(machineId!!)
                // The returned id is narrowed with toInt() because createSettings takes an Int
                // trainingId.
                val trainingId = trainingDetailViewModel.addTraining(training).toInt()
                val settings = createSettings(trainingId)
                // join suspends until the settings insert job completes.
                trainingDetailViewModel.addSettings(settings).join()
                // Navigation waits for the save, so closing the screen cancels none of it.
                withContext(Dispatchers.Main) { findNavController().popBackStack() }
            }
        }

        binding.trainingCancelButton.setOnClickListener{
            findNavController().popBackStack()
        }

    }

    /**
     * This is called from the IO coroutine, so the query runs off the main thread and only row
     * creation switches to Main, where views may be inflated and added.
     */
    private suspend fun setLatestSettings(trainingId: Int){
        val settings = trainingDetailViewModel.getSettingsByTrainingId(trainingId)
        withContext(Dispatchers.Main){
            settings.forEach { settingsResult ->
                createSettingsLayout(settingsResult)
            }
        }
    }

    /**
     * The timestamp is taken at save time, not reused from the date shown at the top of the
     * screen.
     */
    private fun createTraining(machineId: Int): Training {
        val now = Calendar.getInstance()
        return Training(
            machineId = machineId,
            date = now.time
        )
    }

    private fun createSettings(trainingId: Int): List<Settings> {

        // The mapping walks row indices, so with no rows it returns an empty list. For example,
        // two rows give two Settings that share one trainingId. Empty fields are stored as empty
        // strings.
        return valueInputs.indices.map { index ->
            val value = valueInputs[index].text.toString()
            val unit = unitInputs[index].text.toString()
            val description = descriptionInputs[index].text.toString()

            return@map Settings(
                trainingId = trainingId,
                description = description,
                value = value,
                unit = unit
            )
        }
    }

    /**
     * With a null setting the row is blank, as when the add button is used; setLatestSettings
     * passes each stored setting so that its row is prefilled.
     */
    private fun createSettingsLayout(setting: Settings? = null){

        val itemLayout = LayoutInflater.from(context).inflate(R.layout.new_settings_layout, null)
        val valueInput = itemLayout.findViewById<EditText>(R.id.valueInput)
        val unitInput = itemLayout.findViewById<EditText>(R.id.unitInput)
        val descriptionInput = itemLayout.findViewById<EditText>(R.id.descriptionInput)

        setting?.let {
            valueInput.setText(setting.value)
            unitInput.setText(setting.unit)
            descriptionInput.setText(setting.description)
        }

        valueInputs.add(valueInput)
        unitInputs.add(unitInput)
        descriptionInputs.add(descriptionInput)

        // The remove button is added as a sibling of the row, not inside it, so the click handler
        // removes both views separately.
        val removeButton = Button(context)
        removeButton.text = getString(R.string.newSettingRemove)
        removeButton.setOnClickListener {
            binding.settingLinearLayout.removeView(itemLayout)
            binding.settingLinearLayout.removeView(it)
            // EditText does not override equals, so remove drops this row's own field, keeping the
            // three lists aligned.
            valueInputs.remove(valueInput)
            unitInputs.remove(unitInput)
            descriptionInputs.remove(descriptionInput)
        }

        binding.settingLinearLayout.addView(itemLayout)
        binding.settingLinearLayout.addView(removeButton)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the fragment's reference to the destroyed view hierarchy.
        _binding = null
    }

}
