/*
 * Runs timer patterns as coroutines in a caller-supplied scope and returns each launched Job so
 * callers can cancel it. Cancelling the scope stops any loop at its next delay.
 */
package co.th.common.utils.coroutine

import co.th.common.utils.coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineHelperImpl : CoroutineHelper {

    override fun countDrown(
        coroutineScope: CoroutineScope,
        millis: Long,
        action: (Long) -> Unit,
        complete: () -> Unit
    ) = coroutineScope.launch {
        // The countdown ticks once per second, so millis 3000 calls action with 3000, 2000, 1000
        // and 0, then calls complete about four seconds after launch.
        var count = millis
        while (count >= 0L) {
            action(count)
            delay(1000)
            count -= 1000
        }
        complete()
    }

    override fun intervalCancel(
        coroutineScope: CoroutineScope,
        millis: Long,
        rule: () -> Boolean,
        action: () -> Unit,
        complete: () -> Unit
    ) = coroutineScope.launch {
        // The rule is checked before each action, so a rule that is false at the start runs
        // complete at once.
        while (rule()) {
            action()
            delay(millis)
        }
        complete()
    }

    override fun delay(
        coroutineScope: CoroutineScope,
        millis: Long,
        action: () -> Unit
    ) = coroutineScope.launch {
        delay(millis)
        action()
    }

    override fun interval(
        coroutineScope: CoroutineScope,
        millis: Long,
        action: () -> Unit
    ) = coroutineScope.launch {
        while (true) {
            delay(millis)
            action()
        }
    }
}
