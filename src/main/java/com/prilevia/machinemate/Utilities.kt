package com.prilevia.machinemate

import java.text.SimpleDateFormat
import java.util.Date

/*
Helper for formatting dates for display
 */
class Utilities {

    /**
     * Day, month and four-digit year, zero-padded and dot-separated, in the default locale.
     */
    private val formatter = SimpleDateFormat("dd.MM.yyyy")

    fun dateToString(date: Date): String {
        return formatter.format(date)
    }
}
