// Stand-in for androidx.core.app.RemoteInput (an Android-only AAR): builds the platform's android.app.RemoteInput.
package androidx.core.app

class RemoteInput(internal val platform: android.app.RemoteInput) {
    class Builder(resultKey: String) {
        private val b = android.app.RemoteInput.Builder(resultKey)
        fun setLabel(label: CharSequence?) = apply { b.setLabel(label) }
        fun build() = RemoteInput(b.build())
    }
}
