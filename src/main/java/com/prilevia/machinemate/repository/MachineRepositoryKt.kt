@file:JvmName("MachineRepositoryKt")

package com.prilevia.machinemate.repository

/**
 * Mutable top-level instance shared by every caller in the app.
 */
var machineRepository = MachineRepository()
