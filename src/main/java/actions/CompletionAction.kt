/*
 * Runs the completion chosen by id. Id 4 finishes without effect, and any other id throws
 * IllegalArgumentException at completion time.
 */
package actions

import io.reactivex.functions.Action

/**
 * Completion callbacks of the app's fire-and-forget requests, chosen by id. 4: the UUID report of
 * YLAmostyleUtil, whose completion needs no further work.
 */
class CompletionAction(private val id: Int) : Action {
    override fun run() {
        when (id) {
            4 -> Unit
            else -> throw IllegalArgumentException("unknown completion action $id")
        }
    }
}
