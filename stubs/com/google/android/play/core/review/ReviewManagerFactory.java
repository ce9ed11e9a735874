// Stand-in for Play In-App Review's ReviewManagerFactory: makes a ReviewManager and keeps it for a test.
package com.google.android.play.core.review;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ReviewManagerFactory {
    public static final List<ReviewManager> created = new ArrayList<>();

    public static ReviewManager create(Context context) {
        ReviewManager manager = new ReviewManager();
        created.add(manager);
        return manager;
    }
}
