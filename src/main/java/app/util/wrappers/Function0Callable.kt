package app.util.wrappers

import java.util.concurrent.Callable

/**
 * Wraps kotlin.Function0 to allow passing blocks of code to java.util.concurrent.Callable
 * where java.util.concurrent.Callable is required
 */
class Function0Callable(val function: Function0<Any?>, val kind: Int) :
     Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                return function.invoke()
            }
            else -> {
                return function.invoke()
            }
        }
    }
}
