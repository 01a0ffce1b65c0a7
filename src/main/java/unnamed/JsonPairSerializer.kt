/*
 * Decodes one parsed JSON element twice, once through the wrapped serializer and once through the
 * transform, and returns both results as a pair. Encoding writes only the first component through
 * the same serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement

class JsonPairSerializer(
    val serializer: KSerializer<Any?>,
    val transform: (JsonElement) -> Any?,
) : KSerializer<Pair<Any?, Any?>> {
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): Pair<Any?, Any?> {
        // Reading the element once lets both decodings share it, and the cast fails for any
        // decoder not backed by JSON.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val decoded = Json.decodeFromJsonElement(serializer, element)
        val original = transform(element)
        return Pair(decoded, original)
    }

    // Only the first component is written.
    override fun serialize(encoder: Encoder, value: Pair<Any?, Any?>) {
        serializer.serialize(encoder, value.first)
    }

}
