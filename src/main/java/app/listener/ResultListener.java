/*
 * Callback that reports success, or failure with a message.
 */
package app.listener;

public interface ResultListener {

    void onSuccess();

    void onFailure(String message);
}
