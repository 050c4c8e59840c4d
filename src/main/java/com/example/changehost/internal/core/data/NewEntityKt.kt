/*
 * Checks whether a NewEntity's content gives a day range containing today, logging through a_2.b;
 * any failure yields false.
 */
@file:JvmName("NewEntityKt")

package com.example.changehost.internal.core.data

import java.text.SimpleDateFormat
import java.util.Date

import o1.a_2

// content holds "dd.MM.yyyy-dd.MM.yyyy"; true when the current date lies within that range
fun NewEntity.isValidDate(): Boolean {
    var result: Boolean
    // Content without a dash gives one element, so datePair[1] throws inside the try and returns
    // false.
    val datePair = content.split("-")
    try {
        a_2.b(this, "ICON NewEntity isValid() datePair[0]= ${datePair[0]} datePair[1] = ${datePair[1]}")

        // Formatting today and parsing it back drops the time of day, so comparison is by calendar
        // day.
        val currentDate = SimpleDateFormat("dd.MM.yyyy").let { it.parse(it.format(Date())) }
        val getStartDate = SimpleDateFormat("dd.MM.yyyy").parse(datePair[0])
        val getEndDate = SimpleDateFormat("dd.MM.yyyy").parse(datePair[1])

        a_2.b(this,"ICON NewEntity isValid() currentDate= ${currentDate} getStartDate = $getStartDate getEndDate = $getEndDate")
        a_2.b(this,"ICON NewEntity isValid() currentDate > getStartDate = ${currentDate > getStartDate} currentDate < getEndDate = ${currentDate < getEndDate}")

        // Both bounds are inclusive; a start after the end always gives false.
        result = currentDate >= getStartDate && currentDate <= getEndDate

    } catch (e: Exception) {
        a_2.b(this,"ICON NewEntity isValid() Exception= $e")
        result = false
    }
    return result
}
