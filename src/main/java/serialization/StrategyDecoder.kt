/*
 * Decoder that decodes a value with a given serializer and tag.
 */
package serialization

interface StrategyDecoder : SerialModuleProvider {

    fun <T> decodeSerializable(deserializer: Serializer<T>, tag: String): T
}
