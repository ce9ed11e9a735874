/*
 * Memberless interface; ViewServiceHolder keeps one next to a Context.
 */
package app.view;

public interface ViewService {
}
