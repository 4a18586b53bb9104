/*
 * Decides when the app-review prompt appears and which kind is shown. Both entry points launch on
 * the main activity's lifecycleScope: a foreground return recomputes the active triggers, while a
 * settings update does so only when the use case reports a change. Each then calls
 * showReviewDialogIfNeed, which takes the pending trigger, shows either the in-app fragment or the
 * Play Store review flow, and records the type shown.
 */
package li.yapp.sdk.core.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

class ReviewDialogManager(private val useCase: ReviewUseCase) {
    /**
     * Serves as the fragment tag, so an earlier review dialog can be found and replaced.
     */
    private val className = ReviewDialogManager::class.java.name

    fun onApplicationEnterForeground(application: BaseApplication) {
        application.runOnMainActivity(object : BaseApplication.MainActivityRunnable {
            override fun run(it: YLMainActivity) {
                // launchWhenCreated holds this work while the activity is below CREATED instead of
                // dropping it.
                it.lifecycleScope.launchWhenCreated {
                    useCase.updateActiveTriggerStatus()

                    showReviewDialogIfNeed(it)
                }
            }
        })
    }

    fun onCmsSettingsUpdated(activity: YLMainActivity) {
        activity.lifecycleScope.launchWhenCreated {
            // Only changed settings recompute the triggers and check for the dialog here; every
            // return to the foreground checks it in onApplicationEnterForeground.
            if (useCase.checkAndUpdateSetting()) {
                useCase.updateActiveTriggerStatus()
                showReviewDialogIfNeed(activity)
            }
        }
    }

    private suspend fun showReviewDialogIfNeed(mainActivity: YLMainActivity) {
        val trigger = useCase.requestingReviewTrigger()
        if (trigger == ReviewTrigger.Nothing) return

        val setting = useCase.reviewSetting()
        when (setting.dialogType) {
            ReviewDialogType.YappliDataHub -> {
                val fm = mainActivity.supportFragmentManager
                // Removing a dialog already under this tag keeps a repeated trigger from stacking
                // a second dialog.
                fm.findFragmentByTag(className)?.let { fm.beginTransaction().remove(it).commit() }

                YappliReviewDialogFragment.newInstance(trigger).show(fm, className)
            }
            ReviewDialogType.PlayStore -> {
                val context = mainActivity.applicationContext ?: mainActivity
                val reviewManager = ReviewManagerFactory.create(context)
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, mainActivity, this))
            }
            // Returning here skips shownReviewDialog, so nothing is recorded for an Unknown type.
            ReviewDialogType.Unknown -> return
        }

        // Recorded as soon as the dialog is shown or the flow is requested; for PlayStore the
        // request has not completed yet.
        useCase.shownReviewDialog(setting.dialogType)
    }
}
