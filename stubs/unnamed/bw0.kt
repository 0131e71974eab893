// Binds the renamed kotlinx.coroutines.Dispatchers (a = Default, b = IO, c = Main).
package unnamed

import kotlinx.coroutines.Dispatchers

object bw0 {
    fun a() = Dispatchers.Default
    fun b() = Dispatchers.IO
    fun c() = Dispatchers.Main
}
