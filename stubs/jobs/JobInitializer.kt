// Stand-in for the background-job library that MainApplication starts 3 s after launch (the library is not known and
// no registry serves it under this name): no app code hands it a job, so start() only brings the runner up once.
package jobs

import android.content.Context

class JobInitializer private constructor(val context: Context) {

    var started = false
        private set

    fun start(): JobInitializer {
        started = true
        return this
    }

    companion object {
        fun create(context: Context): JobInitializer = JobInitializer(context.applicationContext ?: context)
    }
}
