/*
 * Callback that receives an Options value each time it is invoked.
 */
package app.scheduling;

import options.Options;

public interface EventListener {
    void onEvent(Options options);
}
