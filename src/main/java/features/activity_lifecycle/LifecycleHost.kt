/*
 * Marks a ContextView as a host whose context a presenter reads.
 */
package features.activity_lifecycle

import app.lifecycle.ContextView

interface LifecycleHost : ContextView
