/*
 * Holds the views of one machine row and wires its two buttons to navigation. bind must run before
 * either button is tapped, because both click handlers read the lateinit machine. Each button
 * passes that machine's id to open either the training detail or the statistics screen.
 */
package com.prilevia.machinemate.machinelist

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.prilevia.machinemate.R
import com.prilevia.machinemate.model.Machine

class MachineViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val shortNameTextView: TextView = rootView.findViewById(R.id.itemShortName)
    val nameTextView: TextView = rootView.findViewById(R.id.itemName)
    val addTrainingButton: ImageButton = rootView.findViewById(R.id.addTrainingButton)
    val showStatisticsButton: ImageButton = rootView.findViewById(R.id.showStatisticsButton)

    lateinit var machine: Machine

    /**
     * The listeners are set once per holder and read machine only at click time, so a recycled
     * holder that is bound again sends taps for its new machine.
     */
    init {
        addTrainingButton.setOnClickListener { view ->
            val machineId = machine.id!!
            val action = MachineListFragmentDirections
                .actionMachineListFragmentToTrainingDetailFragment(machineId)

            view.findNavController().navigate(action)
        }

        showStatisticsButton.setOnClickListener { view ->
            val machineId = machine.id!!
            val action = MachineListFragmentDirections
                .actionMachineListFragmentToStatisticsFragment(machineId)

            view.findNavController().navigate(action)
        }
    }

    fun bind(machine: Machine) {
        this.machine = machine

        shortNameTextView.text = machine.shortName
        nameTextView.text = machine.name
    }
}
