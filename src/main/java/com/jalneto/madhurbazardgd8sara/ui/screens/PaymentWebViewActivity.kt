/*
 * Shows a payment page inside the app. The URL comes from the PAYMENT_URL intent extra and goes to
 * PaymentWebViewScreen, which reports closing and success through callbacks. Closing finishes the
 * activity at once, while success shows a short toast and finishes two seconds later.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme

class PaymentWebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra becomes an empty string instead of null.
        val paymentUrl = intent.getStringExtra("PAYMENT_URL") ?: ""

        setContent {
            MaterialTheme {
                PaymentWebViewScreen(
                    paymentUrl = paymentUrl,
                    onClose = { finish() },
                    onPaymentSuccess = {
                        // Handle success/processing logic
                        Toast.makeText(this@PaymentWebViewActivity, "Processing...", Toast.LENGTH_SHORT).show()
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                            // This runs on the main thread 2000 ms after success, so the toast
                            // appears before the activity closes.
                            finish()
                        }, 2000)
                    }
                )
            }
        }
    }
}
