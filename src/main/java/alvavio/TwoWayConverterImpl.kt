package alvavio

import functions.ConverterFunction

/**
 * Implementation of [TypeConverter] used to wrap a vector type conversion.
 */
internal class TwoWayConverterImpl<T, V : Vector>(
    private val convertToVector: ConverterFunction<T, V>,
    private val convertFromVector: ConverterFunction<V, T>
) : TypeConverter<T, V> {
    /**
     * Returns the same function instances passed to the constructor, without wrapping them.
     */
    override fun getForward(): ConverterFunction<T, V> {
        return convertToVector
    }

    override fun getBackward(): ConverterFunction<V, T> {
        return convertFromVector
    }
}
