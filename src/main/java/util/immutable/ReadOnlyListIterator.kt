/*
 * Bounds logic for list iterators: index is the next position to read and end is exclusive.
 * Backward moves stop at 0, not at the starting index.
 */
package util.immutable

abstract class ReadOnlyListIterator<E>(var index: Int, var end: Int) :
  ListIterator<E> {
  override fun hasNext(): Boolean {
    return index < end
  }

  override fun hasPrevious(): Boolean {
    return index > 0
  }

  override fun nextIndex(): Int {
    return index
  }

  override fun previousIndex(): Int {
    return index - 1
  }

  fun ensureHasNext() {
    if (!hasNext()) throw NoSuchElementException()
  }

  fun ensureHasPrevious() {
    if (!hasPrevious()) throw NoSuchElementException()
  }
}
