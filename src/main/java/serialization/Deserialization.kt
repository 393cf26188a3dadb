/*
 * Returns b(decoder, klassName) when non-null, otherwise ch.c_2.a(klassName, c()).
 */
package serialization

fun <T> ch.b_2<T>.findSerializer(decoder: bh.b_2, klassName: String): Serializer<out T> {
    val s = b(decoder, klassName)
    return s ?: ch.c_2.a(klassName, c())
}
