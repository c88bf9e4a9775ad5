// Stand-in for Play Core's review API: the grant to launch one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
