// Stand-ins for MergedHelpers.executeCall (OkHttp's RealCall.enqueue and Dispatcher.enqueue inlined into
// coil's Call.await): reach RealCall's private executed flag and call stack trace and Dispatcher's private
// ready and running queues and promoteAndExecute() by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package calls

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Dispatcher
import okhttp3.internal.connection.RealCall

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

internal val RealCall.executed: AtomicBoolean
    get() = field(RealCall::class.java, "executed").get(this) as AtomicBoolean

internal var RealCall.callStackTrace: Any?
    get() = field(RealCall::class.java, "callStackTrace").get(this)
    set(value) = field(RealCall::class.java, "callStackTrace").set(this, value)

internal val Dispatcher.readyCalls: ArrayDeque<RealCall.AsyncCall>
    get() = field(Dispatcher::class.java, "readyAsyncCalls").get(this) as ArrayDeque<RealCall.AsyncCall>

internal val Dispatcher.runningCalls: ArrayDeque<RealCall.AsyncCall>
    get() = field(Dispatcher::class.java, "runningAsyncCalls").get(this) as ArrayDeque<RealCall.AsyncCall>

internal fun Dispatcher.promoteAndExecute(): Boolean =
    Dispatcher::class.java.getDeclaredMethod("promoteAndExecute").apply { isAccessible = true }.invoke(this) as Boolean
