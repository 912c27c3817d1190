/*
 * Shows machines in a RecyclerView, inflating one machine_list_item row per holder and filling its
 * text views from the machine at that position. Tapping a row navigates with that machine's id
 * through the list-to-NewMachine action. Callers swap in a whole new list through
 * updateMachineList.
 */
package com.prilevia.machinemate.machinelist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.prilevia.machinemate.R
import com.prilevia.machinemate.model.Machine
import java.util.ArrayList

class MachineListAdapter(var machineList: ArrayList<Machine>) :
    RecyclerView.Adapter<MachineViewHolder>() {

    private val logTag = "MachineListAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.machine_list_item, parent, false)
        Log.i(logTag, "onCreateViewHolder called")
        return MachineViewHolder(view)
    }

    override fun getItemCount() = machineList.size

    override fun onBindViewHolder(holder: MachineViewHolder, position: Int) {

        val currentMachine = machineList[position]

        holder.bind(currentMachine)
        holder.shortNameTextView.text = currentMachine.shortName
        holder.nameTextView.text = currentMachine.name

        // Each bind sets a fresh listener that captures the machine bound here, so a recycled
        // holder never opens its previous machine; a null id throws on tap.
        holder.itemView.setOnClickListener { view: View ->
            view.findNavController().navigate(
                MachineListFragmentDirections.actionMachineListFragmentToNewMachineFragment(
                    currentMachine.id!!
                )
            )
        }

        Log.i(logTag, "onBindViewHolder called for position: $position")

    }

    fun updateMachineList(machines: ArrayList<Machine>) {
        machineList = machines
        // Rebinds every visible row, because no per-item change information is computed.
        notifyDataSetChanged()
    }

}
