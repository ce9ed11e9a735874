/*
 * Callback through which a status string or a raw entity string arrives.
 */
package app.listener;

public interface OneDtListener {

    void onStatus(String status);

    void onEntity(String entity);
}
