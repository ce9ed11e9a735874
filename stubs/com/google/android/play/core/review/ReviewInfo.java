// Stand-in for Play In-App Review's ReviewInfo (no member is read).
package com.google.android.play.core.review;

public class ReviewInfo {
}
