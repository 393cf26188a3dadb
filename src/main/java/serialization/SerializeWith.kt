package serialization

import kotlin.reflect.KClass

/**
 * Specifies the serializer that should be used for the annotated class by default.
 * @property with Serializer that should be used for the particular type by default.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializeWith(val with: KClass<out BaseSerializer<*>> = BaseSerializer::class)
