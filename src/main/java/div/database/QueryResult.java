/*
 * Memberless interface; a class can implement it without adding any methods.
 */
package div.database;

public interface QueryResult {
}
