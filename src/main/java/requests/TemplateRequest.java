/*
 * Marker interface with no members; implementing it adds no methods to a class.
 */
package requests;

public interface TemplateRequest {
}
