// Stand-in for the Facebook SDK's CallbackManager: keeps the activity results handed to it.
package com.facebook;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class CallbackManager {
    public final List<Intent> results = new ArrayList<>();
    public final List<int[]> codes = new ArrayList<>();

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        codes.add(new int[] {requestCode, resultCode});
        results.add(data);
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
