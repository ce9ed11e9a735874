/*
 * Memberless interface; CheckHolder stores one as divVariableController.
 */
package app.di.types;

public interface VariableController {
}
