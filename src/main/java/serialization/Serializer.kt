/*
 * Reads a T from a decoder and exposes a descriptor.
 */
package serialization

import bh.d_2
import ah.f_2

interface Serializer<T> {

    fun deserialize(decoder: d_2): T

    val descriptor: f_2
}
