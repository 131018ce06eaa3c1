/*
 * Each command is wrapped so that once it returns or throws, the next queued wrapper goes to the
 * wrapped executor. The queue and activeTask are both guarded by lock.
 */
package app.database2

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
class SerialExecutor(private val executor: Executor) : Executor {

    private val tasks = ArrayDeque<Runnable>()

    private var activeTask: Runnable? = null

    private val lock = Any()

    private fun runAndScheduleNext(
        command: Runnable,
        serialExecutor: SerialExecutor,
    ) {
        // The finally block starts the next task even when this one throws, so one failure cannot
        // stall the queue.
        try {
            command.run()
        } finally {
            serialExecutor.scheduleNext()
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            // When the queue is empty, activeTask becomes null, so the next execute call starts
            // running at once.
            activeTask = tasks.poll()
            activeTask?.let {
                executor.execute(it)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable { runAndScheduleNext(command, this) })
            // While a task is active, the new one just waits; the running task's finally block
            // will pick it up.
            if (activeTask == null) {
                scheduleNext()
            }
        }
    }
}
