/*
 * Gates an action behind a strong-biometric prompt tied to an AES key in the Android Keystore.
 * showBiometricPrompt first checks that strong biometrics are available. It then builds a cipher
 * whose key needs biometric authentication for each use and hands it to BiometricPrompt as a
 * CryptoObject, so a success returns an unlocked cipher. prepareBiometricKey creates the key
 * lazily, and resetBiometricKey deletes it when the keystore reports it permanently invalidated.
 * Results reach the caller only through the onSuccess, onError and onCancelled callbacks.
 */
package com.jalneto.madhurbazardgd8sara.utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object BiometricAuthManager {
    private const val KEY_NAME = "app_mpin_biometric_key"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    /**
     * The block mode and padding here must match those the key is generated with, or cipher init
     * rejects the key.
     */
    private const val TRANSFORMATION = "${KeyProperties.KEY_ALGORITHM_AES}/" +
            "${KeyProperties.BLOCK_MODE_CBC}/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7

    /**
     * Returns true only when BIOMETRIC_STRONG reports success; missing hardware, nothing enrolled
     * or a needed security update all give false.
     */
    fun canUseBiometric(activity: FragmentActivity): Boolean {
        val manager = BiometricManager.from(activity)
        return manager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun prepareBiometricKey() {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)

        // An existing key is kept, so repeated calls never replace it.
        if (keyStore.containsAlias(KEY_NAME)) {
            return
        }

        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEYSTORE
        )

        val builder = KeyGenParameterSpec.Builder(
            KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)

        // On API 30+, a timeout of 0 with AUTH_BIOMETRIC_STRONG needs a fresh strong biometric for
        // every cipher use. Below that, -1 gives the same per-use rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setUserAuthenticationParameters(
                0,
                KeyProperties.AUTH_BIOMETRIC_STRONG
            )
        } else {
            @Suppress("DEPRECATION")
            builder.setUserAuthenticationValidityDurationSeconds(-1)
        }

        // Enrolling a new biometric permanently invalidates the key, which the catch in
        // showBiometricPrompt handles by deleting it.
        builder.setInvalidatedByBiometricEnrollment(true)

        keyGenerator.init(builder.build())
        keyGenerator.generateKey()
    }

    /**
     * Removes the key so that the next getSecretKey call generates a new one.
     */
    fun resetBiometricKey() {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        if (keyStore.containsAlias(KEY_NAME)) {
            keyStore.deleteEntry(KEY_NAME)
        }
    }

    /**
     * Makes sure the key exists before loading it; the cast relies on the alias holding the AES
     * key made above.
     */
    private fun getSecretKey(): SecretKey {
        prepareBiometricKey()
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        return keyStore.getKey(KEY_NAME, null) as SecretKey
    }

    private fun buildCipher(): Cipher {
        // init can throw KeyPermanentlyInvalidatedException here, before any prompt is shown, and
        // the caller's catch turns that into a reset.
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, getSecretKey())
        }
    }

    fun showBiometricPrompt(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        onCancelled: () -> Unit = {}
    ) {
        if (!canUseBiometric(activity)) {
            onError("Fingerprint is not available on this device")
            return
        }

        try {
            val cipher = buildCipher()
            val executor = ContextCompat.getMainExecutor(activity)

            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Cancels by the user, the system or the Cancel button go to onCancelled;
                    // every other error passes the system message to onError.
                    when (errorCode) {
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> onCancelled()
                        else -> onError(errString.toString())
                    }
                }

                // Fires for each unrecognised attempt while the prompt stays open, so onError may
                // be called several times.
                override fun onAuthenticationFailed() {
                    onError("Wrong fingerprint. Try again.")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // A null cipher means the result carried no unlocked crypto object, so the
                    // success is refused.
                    val unlockedCipher = result.cryptoObject?.cipher
                    if (unlockedCipher == null) {
                        onError("Fingerprint verification failed")
                        return
                    }

                    // On API 30+ a device-credential result is rejected; earlier versions have no
                    // result type and are accepted.
                    val registeredOnly = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        result.authenticationType != BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL
                    } else {
                        true
                    }

                    if (!registeredOnly) {
                        onError("Use registered fingerprint only")
                        return
                    }

                    onSuccess()
                }
            }

            // Only strong biometrics are allowed, so a negative button label is required and
            // device credentials cannot be chosen.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Login with Fingerprint")
                .setSubtitle("Only your registered fingerprint can unlock the app")
                .setNegativeButtonText("Cancel")
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
                .build()

            BiometricPrompt(activity, executor, callback)
                .authenticate(
                    promptInfo,
                    BiometricPrompt.CryptoObject(cipher)
                )
        } catch (e: KeyPermanentlyInvalidatedException) {
            // The key is unusable after a biometric change; deleting it lets the next prompt
            // create a fresh one.
            resetBiometricKey()
            onError("Fingerprint changed on device. Login with MPIN once, then use fingerprint again.")
        } catch (e: Exception) {
            // Any other setup failure, such as a keystore error, is reported with its message or a
            // fixed fallback.
            onError(e.message ?: "Fingerprint verification failed")
        }
    }
}
