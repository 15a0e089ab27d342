/*
 * Declares an empty generic class whose only content is its type parameter T.
 */
package app.api.provider.impl;

public class TypeHolder<T> {
}
