/*
 * Serializes android.graphics.Rect as a structure of four integer fields, with the descriptor
 * fixing their order and the encoder and decoder using the same indices.
 */
package unnamed

import android.graphics.Rect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RectSerializer : KSerializer<Rect> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Rect") {
            buildDescriptor(this)
        }

    private fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        val intDescriptor = Int.serializer().descriptor
        with(builder) {
            // Element order sets each field's index: bottom is 0, left 1, right 2, top 3;
            // deserialize and writeRect depend on these exact positions.
            element("bottom", intDescriptor)
            element("left", intDescriptor)
            element("right", intDescriptor)
            element("top", intDescriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Rect {
        // Any field absent from the input stays -1; for example, input holding only left 5 and top
        // 7 yields Rect(5, 7, -1, -1).
        var left = -1
        var top = -1
        var right = -1
        var bottom = -1

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // Elements may arrive in any order; the loop reads indices until the decoder reports
            // DECODE_DONE, and an index outside 0..3 throws.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> bottom = compositeDecoder.decodeIntElement(descriptor, 0)
                1 -> left = compositeDecoder.decodeIntElement(descriptor, 1)
                2 -> right = compositeDecoder.decodeIntElement(descriptor, 2)
                3 -> top = compositeDecoder.decodeIntElement(descriptor, 3)
                else -> throw IllegalStateException("Unexpected index: $index")
            }
        }
        val rect = Rect(left, top, right, bottom)
        compositeDecoder.endStructure(descriptor)
        return rect
    }

    /**
     * Writes every field by index in descriptor order, so output always holds all four values,
     * bottom first.
     */
    fun writeRect(encoder: Encoder, value: Rect) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.bottom)
        compositeEncoder.encodeIntElement(descriptor, 1, value.left)
        compositeEncoder.encodeIntElement(descriptor, 2, value.right)
        compositeEncoder.encodeIntElement(descriptor, 3, value.top)
        compositeEncoder.endStructure(descriptor)
    }

    override fun serialize(encoder: Encoder, value: Rect) {
        writeRect(encoder, value)
    }
}
