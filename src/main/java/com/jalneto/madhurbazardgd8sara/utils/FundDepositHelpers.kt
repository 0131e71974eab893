/*
 * Turns general settings into deposit and withdrawal limits, quick-amount chips, timing text and a
 * default payment method, and it also validates entered amounts. Deposit limits fall back to 0,
 * which the chip filter and deposit validator treat as no bound. Withdrawal limits fall back to
 * 300 and 5000 instead.
 */
package com.jalneto.madhurbazardgd8sara.utils

import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.model.GeneralSettings

/**
 * Deposit and withdrawal helpers:
 * - limits read from general settings
 * - quick amounts: 300, 500, 1000, 2000, 5000, 10000 (within min–max)
 */
object FundDepositHelpers {

    val defaultQuickAmounts = listOf(300, 500, 1000, 2000, 5000, 10000)

    /**
     * Numeric strings are parsed as doubles and then truncated, so "499.9" gives 499; null,
     * unparsable text or other types give 0.
     */
    fun parseAmountLimit(value: Any?): Int {
        return when (value) {
            null -> 0
            is Number -> value.toInt()
            is String -> value.trim().toDoubleOrNull()?.toInt() ?: 0
            else -> 0
        }
    }

    /**
     * Missing settings or unparsable rates give 0, meaning no limit in the deposit checks.
     */
    fun parseDepositLimits(settings: GeneralSettings?): Pair<Int, Int> {
        if (settings == null) return 0 to 0

        val min = parseAmountLimit(settings.minDepositeRate)

        val max = parseAmountLimit(settings.maxDepositeRate)

        return min to max
    }

    /** Quick chips: base list filtered to the min–max range */
    fun filterQuickAmounts(min: Int, max: Int, base: List<Int> = defaultQuickAmounts): List<Int> {
        // Example: min 400 and max 3000 keep 500, 1000 and 2000, then add 400, giving [400, 500,
        // 1000, 2000].
        val fromBase = base.filter { amt ->
            if (min > 0 && amt < min) return@filter false
            if (max > 0 && amt > max) return@filter false
            true
        }.toMutableList()

        // If min is valid but missing from chips, add it at the start
        if (min > 0 && !fromBase.contains(min)) {
            // The sort below puts the added min in order, so its insert position does not matter.
            fromBase.add(0, min)
        }

        // distinct drops duplicates that a caller-supplied base list may contain.
        return fromBase.distinct().sorted()
    }

    fun parseWithdrawLimits(settings: GeneralSettings?): Pair<Int, Int> {
        // Zero, negative or unparsable values fall back, so "0" gives a min of 300.
        val min = settings?.minWithdrawalRate?.let(::parseAmountLimit)?.takeIf { it > 0 } ?: 300
        val max = settings?.maxWithdrawalRate?.let(::parseAmountLimit)?.takeIf { it > 0 } ?: 5000
        return min to max
    }

    /**
     * A missing or blank value returns the default window text.
     */
    fun parseWithdrawTimings(settings: GeneralSettings?): String =
        settings?.withdrawTimings?.trim()?.ifEmpty { null } ?: "10:00 AM - 05:00 PM"

    fun isActiveStatus(status: String?): Boolean {
        // Null gives false; the match ignores case after trimming, so " Active " counts as active.
        val v = status?.trim()?.lowercase() ?: return false
        return v == "active" || v == "1" || v == "true" || v == "yes" || v == "enabled"
    }

    fun parseWhatsAppDepositOption(settings: GeneralSettings?): String =
        settings?.whatsappDepositOption?.trim()?.takeIf { it.isNotBlank() } ?: "inactive"

    /** Prefers an active entry with a UPI id, then any entry with a UPI id, then the first entry. */
    fun pickActiveUpi(list: List<AddFundUpiSetting>?): AddFundUpiSetting? {
        // Null and empty lists both give null; otherwise a non-empty list always yields an entry.
        if (list.isNullOrEmpty()) return null
        return list.firstOrNull {
            isActiveStatus(it.status) && !it.upiId.isNullOrBlank()
        } ?: list.firstOrNull { !it.upiId.isNullOrBlank() } ?: list.firstOrNull()
    }

    /**
     * Priority runs upi, qr, gateway, imb, whatsapp; if none is active the result is an empty
     * string.
     */
    fun resolveDefaultMethod(
        upiActive: Boolean,
        qrActive: Boolean,
        gatewayActive: Boolean,
        imbActive: Boolean,
        waActive: Boolean
    ): String = when {
        upiActive -> "upi"
        qrActive -> "qr"
        gatewayActive -> "gateway"
        imbActive -> "imb"
        waActive -> "whatsapp"
        else -> ""
    }

    /** Deposit validation */
    fun validateAmount(amount: Int, min: Int, max: Int): String? = when {
        // Rules run in order and the first failing one's message is returned; a zero min or max
        // skips that bound.
        amount <= 0 -> "Please enter amount"
        min > 0 && amount < min -> "Minimum deposit is ₹$min"
        max > 0 && amount > max -> "Maximum deposit is ₹$max"
        else -> null
    }

    /** Withdrawal validation */
    fun validateWithdrawAmount(
        amount: Int,
        min: Int,
        max: Int,
        balance: Double
    ): String? = when {
        amount <= 0 -> "Please enter amount"
        min > 0 && amount < min -> "Minimum withdrawal is ₹$min"
        max > 0 && amount > max -> "Maximum withdrawal is ₹$max"
        // The balance check comes last, so limit messages win: amount 6000 with max 5000 and
        // balance 100 reports the maximum.
        amount > balance -> "Insufficient wallet balance"
        else -> null
    }
}
