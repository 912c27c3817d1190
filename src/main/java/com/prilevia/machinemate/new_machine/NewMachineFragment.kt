/*
 * Shows a form for one machine: when the "machine_id" argument is non-zero, the fields are filled
 * from the view model's lookup, and saving builds a Machine from the three text fields and then
 * updates or inserts it. The binding exists only between onCreateView and onDestroyView. Save
 * starts the database write on the IO dispatcher and navigates to the machine list without waiting
 * for it. Cancel navigates to the same list without saving.
 */
package com.prilevia.machinemate.new_machine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prilevia.machinemate.databinding.FragmentNewMachineBinding
import com.prilevia.machinemate.model.Machine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [NewMachineFragment] serves as a screen to add or edit [Machine] and save changes to database.
 *
 */
class NewMachineFragment : Fragment() {
    internal val newMachineViewModel: NewMachineViewModel by viewModels()
    private var _binding: FragmentNewMachineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewMachineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If a bundle exists but has no key, getInt returns 0, which is treated as a new machine;
        // the result is null only when there are no arguments at all.
        val machineId: Int? = arguments?.getInt("machine_id")
        Log.e("MachineId:", machineId.toString())
        // Tied to the view, so a view destroyed during the read cancels the coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            val machine: Machine? =
                withContext(Dispatchers.IO) {
                    // The lookup takes no id, so the view model alone decides which machine comes
                    // back.
                    newMachineViewModel.getMachineById()
                }
            if (machineId != 0) {
                binding.newMachineShortNameEditText.setText(machine?.shortName)
                binding.newMachineNameEditText.setText(machine?.name)
                binding.newMachineDescriptionEditTextTextMultiLine.setText(machine?.description)
            }
        }

        binding.newMachineSaveButton.setOnClickListener {
            // Requires an arguments bundle; with none, the non-null assertion throws when the
            // button is clicked.
            val machine: Machine = createMachine(machineId!!)

            // Uses the fragment's scope, not the view's, so the write is not tied to the view that
            // the navigation below tears down.
            lifecycleScope.launch(Dispatchers.IO) {
                // Update versus insert is decided by a fresh lookup, not by machineId.
                if (existsMachineInDatabase()) {
                    newMachineViewModel.updateMachine(machine)
                } else {
                    newMachineViewModel.addMachine(machine)
                }
            }

            findNavController()
                .navigate(NewMachineFragmentDirections.actionNewMachineFragmentToMachineListFragment())
        }

        binding.newMachineCancelButton.setOnClickListener {
            findNavController()
                .navigate(NewMachineFragmentDirections.actionNewMachineFragmentToMachineListFragment())
        }
    }

    internal suspend fun existsMachineInDatabase(): Boolean {
        return newMachineViewModel.getMachineById() != null
    }

    /**
     * For id 0, the id is left out so Machine's default applies; for example, 5 becomes Machine(id
     * = 5, ...) with the current field texts.
     */
    private fun createMachine(machineId: Int): Machine {
        return if (machineId == 0) {
            Machine(
                shortName = binding.newMachineShortNameEditText.text.toString(),
                name = binding.newMachineNameEditText.text.toString(),
                description = binding.newMachineDescriptionEditTextTextMultiLine.text.toString()
            )
        } else {
            Machine(
                id = machineId,
                shortName = binding.newMachineShortNameEditText.text.toString(),
                name = binding.newMachineNameEditText.text.toString(),
                description = binding.newMachineDescriptionEditTextTextMultiLine.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
