// Stand-in for Play Core's review API: hands out the stand-in ReviewManager.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    /**
     * Ignores the context, which Play's factory uses.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
