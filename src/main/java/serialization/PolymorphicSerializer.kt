/*
 * Serializer for a polymorphic base class; its descriptor is built once on first access and then
 * reused, and c() reports the base class.
 */
package serialization

import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(private val baseClass: KClass<T>) : ch.b_2<T>() {
    private var annotations : List<Annotation> = emptyList()

    /**
     * PUBLICATION mode lets concurrent first reads run the builder more than once, but every
     * caller then gets the first stored result.
     */
    private val lazyDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ah.b_2.c(ah.i_2.c("kotlinx.serialization.Polymorphic", ah.d_2.a_2.a, arrayOf()) { builder ->
            ah.a_2.b(builder, "type", zg.a_2.v(String).descriptor, null, false, 12, null)
            // Its name embeds the base class's simple name, for example Polymorphic<Shape> for
            // Shape.
            val contextualDescriptor = ah.i_2.d("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                ah.j_2.a_2.a, arrayOf(), null, 8, null)
            ah.a_2.b(builder, "value", contextualDescriptor, null, false, 12, null)
            builder.h(annotations)
        }, c())
    }

    override fun c(): KClass<T> = baseClass

    override val descriptor: ah.f_2
        get() = lazyDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
