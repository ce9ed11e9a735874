/*
 * Memberless interface; CheckHolder keeps one as its divTypeHintReferenceProvider field.
 */
package app.di.pair;

public interface TypeHintReferenceProvider {
}
