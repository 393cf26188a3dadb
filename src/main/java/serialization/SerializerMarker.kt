/*
 * Generic marker interface with no members, carrying only a type parameter.
 */
package serialization

interface SerializerMarker<T>
