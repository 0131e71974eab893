// Stands in for the R8-renamed Compose runtime class with a short name (ec0: the remembered composable lambda).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused", "ClassName")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

/**
 * A ComposableLambda whose block takes one argument before the composer. The files cast it to `(A, Composer, Int) -> Unit`;
 * Kotlin checks such a cast by the arity of the function object (TypeIntrinsics), and a bare ComposableLambda counts as arity 2.
 */
private class ComposableLambda3(private val lambda: ComposableLambda) : Lambda<Any?>(3), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
    override fun equals(other: Any?): Boolean = other is ComposableLambda3 && other.lambda == lambda
    override fun hashCode(): Int = lambda.hashCode()
}

private fun ComposableLambda.withArityOf(block: Any): Any = if (block is Function3<*, *, *, *>) ComposableLambda3(this) else this

/** ComposableLambdaKt: the remembered `rememberComposableLambda`. */
object ec0 {
    fun e(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): Any =
        composableLambda(composer, key, tracked, block).withArityOf(block)
}
