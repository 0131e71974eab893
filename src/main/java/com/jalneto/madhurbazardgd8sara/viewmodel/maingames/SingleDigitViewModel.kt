package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import java.util.UUID

class SingleDigitViewModel(application: Application) : BaseGameViewModel(application) {

    var inputDigit = mutableStateOf("") // Common: Single Digit ke liye

    fun addBid(context: Context) {

        // Trimming happens before validation, so " 5 " is accepted and stored as "5".
        val digit = inputDigit.value.trim() // Space hataya safety ke liye

        //  STRICT VALIDATION: Sirf 0-9 ki ijazat hai
        // Check 1: Not empty AND Check 2: Must be an Integer AND Check 3: Between 0 and 9
        val digitInt = digit.toIntOrNull()

        // The range check also rejects input like "12" or "-1", which toIntOrNull would otherwise
        // accept.
        if (digit.isEmpty() || digitInt == null || digitInt !in 0..9) {
            Toast.makeText(context, "Please enter a valid digit (0-9)", Toast.LENGTH_SHORT).show()
            return
        }


        // --- VALIDATION: Check Min Points ---
        val points = inputPoints.value
        // Missing or non-numeric points become 0 and are reported as below the minimum.
        val amt = points.toIntOrNull() ?: 0
        if (amt < minBetAmount) {

            Toast.makeText(context, "Minimum bet amount is $minBetAmount", Toast.LENGTH_SHORT).show()
            return
        }
        // --- AGGREGATION LOGIC ---
        // Hum check karenge ki ye Digit pehle se list me hai ki nahi
        val existingIndex = bidsList.indexOfFirst { it.digit == digit && it.type == gameSession.value }

        if (existingIndex != -1) {
            // Agar hai, to purane bid ke points update karein
            val existingBid = bidsList[existingIndex]
            // Stored points are always written from an Int, so toInt does not throw here.
            val newPoints = existingBid.points.toInt() + amt

            // Note: Digit same rahega, sirf points badlenge
            bidsList[existingIndex] = existingBid.copy(points = newPoints.toString())
        } else {
            // Agar nahi hai, to naya bid banayein
            bidsList.add(BidItemUI(id = UUID.randomUUID().toString(), digit = digit, points = amt.toString(), type = gameSession.value))
        }

        // Inputs Reset + Success Message
        inputDigit.value = ""; inputPoints.value = ""
        Toast.makeText(context, "Bid Added Successfully", Toast.LENGTH_SHORT).show()
    }

    // Digit input handler - force single digit (0-9)
    fun onDigitChange(value: String) {
        // Keeps the first digit from whatever is typed or pasted, so "a7b9" becomes "7" and an
        // empty or digit-free value clears the field.
        inputDigit.value = value.filter { it.isDigit() }.take(1)
    }

    fun submit() { submitBids("singleDigits") }
}
