/*
 * Runs the Play in-app review flow for an activity in two asynchronous steps: it requests a
 * ReviewInfo, then launches the review UI with it if the activity is not finishing. Each outcome
 * is logged, and failures are also sent as an "inAppReview" event.
 */
package app.geofence

import android.app.Activity
import android.os.Build
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger

internal object InAppReviewHelper {
    fun requestReview(activity: Activity, logger: ObsalioLogger) {
        // Devices below Lollipop stop here, with only an error logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            logger.e("In App Review not supported. Reason :: Task failed")
            return
        }

        val manager = ReviewManagerFactory.create(activity)
        // On failure, both listeners run: the complete listener sees an unsuccessful task and
        // logs, and the failure listener logs and sends an event.
        manager.requestReviewFlow()
            .addOnCompleteListener { task -> onReviewInfoReceived(activity, manager, logger, task) }
            .addOnFailureListener { onRequestFailed(logger, it) }
    }

    private fun onReviewInfoReceived(
        activity: Activity,
        manager: ReviewManager,
        logger: ObsalioLogger,
        task: Task<ReviewInfo>
    ) {
        // Launching on a finishing activity is avoided. That case is logged the same way as a
        // failed request.
        if (task.isSuccessful && !activity.isFinishing) {
            val flow = manager.launchReviewFlow(activity, task.result)
            // The complete listener logs "launched" whatever the outcome. Success or failure is
            // logged separately by the two listeners that follow.
            flow.addOnCompleteListener { onFlowLaunched(logger, it) }
                .addOnFailureListener { onReviewFailed(logger, it) }
                .addOnSuccessListener { onRequestSucceeded(logger, it) }
        } else {
            logger.e("In App Review request was failed.")
        }
    }

    private fun onFlowLaunched(it: ObsalioLogger, task: Task<Void>) = it.i("In App review flow was launched.")
    private fun onRequestSucceeded(it: ObsalioLogger, task: Void?) = it.i("In App review was successfully requested.")
    private fun onRequestFailed(
        it: ObsalioLogger,
        e: Exception
    ) {
        val msg = "Review request was failed. Reason :: ${e.message}"
        it.e(msg)
        Obsalio.sendEvent(ObsalioLogEvent("inAppReview", msg))
    }

    private fun onReviewFailed(it: ObsalioLogger, e: Exception) {
        val msg = "In App Review failed. Reason :: ${e.message}"
        it.e(msg)
        Obsalio.sendEvent(ObsalioLogEvent("inAppReview", msg))
    }
}
