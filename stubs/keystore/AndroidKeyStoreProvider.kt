// Stand-in for the phone's hardware-backed "AndroidKeyStore" provider: an in-memory key store and an AES key generator
// that files each new key under the alias of its KeyGenParameterSpec. The setContent host installs it, as Android does at start.
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory stand-in of the phone's key store") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream, password: CharArray?) = unsupported()
        private fun unsupported(): Nothing = throw UnsupportedOperationException("not in the key store stand-in")
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var random = SecureRandom()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
            if (random != null) this.random = random
        }
        override fun engineInit(random: SecureRandom) { this.random = random }
        override fun engineInit(keysize: Int, random: SecureRandom) { this.random = random }
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also(random::nextBytes), "AES").also { key -> alias?.let { keys[it] = key } }
    }

    companion object {
        /**
         * These keys live in memory only and are lost when the process ends, unlike the phone's
         * store.
         */
        private val keys = mutableMapOf<String, SecretKey>()
        /** Each Robolectric sandbox loads its own copy of this class, so a copy from another sandbox is replaced. */
        fun install() {
            if (Security.getProvider("AndroidKeyStore")?.javaClass == AndroidKeyStoreProvider::class.java) return
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
