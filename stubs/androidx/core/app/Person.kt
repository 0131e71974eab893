// Stand-in for androidx.core.app.Person (an Android-only AAR): wraps the platform's android.app.Person.
package androidx.core.app

import androidx.core.graphics.drawable.IconCompat

class Person(internal val platform: android.app.Person) {
    class Builder {
        private val b = android.app.Person.Builder()
        fun setName(name: CharSequence?) = apply { b.setName(name) }
        fun setIcon(icon: IconCompat?) = apply { b.setIcon(icon?.platform) }
        fun setImportant(important: Boolean) = apply { b.setImportant(important) }
        fun build() = Person(b.build())
    }
}
