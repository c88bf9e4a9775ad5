// Stand-in for Play Core's review API. No store is here: a request is granted, and the flow that
// it launches shows nothing, as Play itself may choose.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(true, new ReviewInfo());
    }

    /**
     * Ignores both arguments, which Play's flow uses.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(true, null);
    }
}
