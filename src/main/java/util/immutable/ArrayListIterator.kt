/*
 * Walks an array forward and backward up to end, using the bounds checks from
 * ReadOnlyListIterator.
 */
package util.immutable

class ArrayListIterator<T>(private val buffer: Array<T>, index: Int, end: Int) :
  ReadOnlyListIterator<T>(index, end) {
  override fun next(): T {
    ensureHasNext()
    return buffer[index++]
  }

  override fun previous(): T {
    ensureHasPrevious()
    return buffer[--index]
  }
}
