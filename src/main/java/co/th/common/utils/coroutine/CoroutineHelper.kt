package co.th.common.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Timers run in the given scope: each call launches one coroutine and returns its Job, so the
 * caller can cancel it; implemented by CoroutineHelperImpl.
 */
interface CoroutineHelper {
    fun countDrown(coroutineScope: CoroutineScope, millis: Long, action: (Long) -> Unit, complete: () -> Unit): Job

    fun intervalCancel(
        coroutineScope: CoroutineScope,
        millis: Long,
        rule: () -> Boolean,
        action: () -> Unit,
        complete: () -> Unit
    ): Job

    fun delay(coroutineScope: CoroutineScope, millis: Long, action: () -> Unit): Job

    fun interval(coroutineScope: CoroutineScope, millis: Long, action: () -> Unit): Job
}
