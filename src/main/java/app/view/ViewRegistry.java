/*
 * Declares registering view providers under string keys and finding views by key.
 */
package app.view;

import android.view.View;

public interface ViewRegistry {

    void registerView(String key, ViewProvider provider, int count);

    View findView(String key);
}
