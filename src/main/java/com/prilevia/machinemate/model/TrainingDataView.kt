/*
 * Flat read-only row pairing a training's date, as text, with one setting's value and description.
 */
package com.prilevia.machinemate.model

data class TrainingDataView(
    val trainingDate: String,
    val value: String,
    val machineId: Int,
    val description: String,
)
