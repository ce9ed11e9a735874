/*
 * Declares a single method that supplies a View on request.
 */
package app.view;

import android.view.View;

public interface ViewProvider {

    View getView();
}
