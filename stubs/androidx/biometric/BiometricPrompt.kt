// Stand-in for androidx.biometric (a device service): it answers as a phone with no enrolled fingerprint does, and passes no check.
package androidx.biometric

import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

class BiometricManager private constructor() {
    object Authenticators {
        const val BIOMETRIC_STRONG = 0x000F
    }

    fun canAuthenticate(authenticators: Int): Int = BIOMETRIC_ERROR_NONE_ENROLLED

    companion object {
        const val BIOMETRIC_SUCCESS = 0
        const val BIOMETRIC_ERROR_NONE_ENROLLED = 11
        fun from(context: android.content.Context) = BiometricManager()
    }
}

class BiometricPrompt(private val activity: FragmentActivity, private val executor: Executor, private val callback: AuthenticationCallback) {
    abstract class AuthenticationCallback {
        open fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
        open fun onAuthenticationFailed() {}
        open fun onAuthenticationSucceeded(result: AuthenticationResult) {}
    }

    class AuthenticationResult(val cryptoObject: CryptoObject?, val authenticationType: Int)

    class CryptoObject(val cipher: Cipher?)

    class PromptInfo private constructor() {
        class Builder {
            fun setTitle(title: CharSequence) = this
            fun setSubtitle(subtitle: CharSequence) = this
            fun setNegativeButtonText(text: CharSequence) = this
            fun setAllowedAuthenticators(authenticators: Int) = this
            /**
             * The arguments are ignored; the library's build() throws when the title is empty.
             */
            fun build() = PromptInfo()
        }
    }

    /** No fingerprint is enrolled, so every prompt ends in that error. */
    fun authenticate(info: PromptInfo, crypto: CryptoObject) {
        executor.execute { callback.onAuthenticationError(ERROR_NO_BIOMETRICS, "No fingerprints enrolled") }
    }

    companion object {
        const val ERROR_CANCELED = 5
        const val ERROR_USER_CANCELED = 10
        const val ERROR_NO_BIOMETRICS = 11
        const val ERROR_NEGATIVE_BUTTON = 13
        const val AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL = 1
    }
}
