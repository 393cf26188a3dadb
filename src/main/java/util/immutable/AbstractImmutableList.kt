/*
 * Shared base for immutable lists. Bulk add goes through a builder, removals return a list, and
 * membership and iteration are expressed through indexOf and listIterator.
 */
package util.immutable

import immutablecollections.ImmutableList
import immutablecollections.ReadOnlyList

abstract class AbstractImmutableList<E> : AbstractList<E>(), ImmutableList<E> {
  override fun addAll(elements: Collection<E>): ImmutableList<E> {
    return builder().apply { addAll(elements) }.build()
  }

  override fun containsAll(elements: Collection<E>): Boolean {
    // An empty collection counts as contained and yields true.
    if (elements.isNotEmpty())
      for (element in elements)
        if (element !in this)
          return false
    return true
  }

  override fun remove(element: E): ImmutableList<E> {
    val index: Int = indexOf(element)
    // Only the first match is removed; with no match, the same instance is returned.
    if (index != -1) return removeAt(index)
    return this
  }

  override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> {
    return super<ImmutableList>.subList(fromIndex, toIndex)
  }

  override operator fun contains(element: E): Boolean = indexOf(element) != -1

  override fun iterator(): Iterator<E> = listIterator()

  override fun listIterator(): ListIterator<E> = listIterator(0)

  override fun removeAll(elements: Collection<E>): ImmutableList<E> {
    return removeIf {
      it in elements
    }
  }
}
