/*
 * Assembles the deserialization setup for one ClassLoader and exposes its module and a
 * JavaResolver. create builds one finder over the given loader and a second over the loader that
 * loaded kotlin.Unit. It passes both, with a ClassLoaderFinder, a debug name, ErrorReporter and
 * ReflectionSourceFactory, to ModuleResolution. It keeps the resulting components and descriptor
 * resolver.
 */
package reflect.bridge

import descriptors.DeserializedPackageFragments
import resolution.ModuleResolution
import deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

/**
 * Instances come only from Factory.create, since the constructor is private.
 */
class ReflectionRuntime private constructor(
    val components: DeserializationComponents,
    val javaResolver: JavaResolver
) {

    /**
     * Read from components on each access rather than stored.
     */
    val reflectionModule: DeserializedPackageFragments
        get() = components.moduleDescriptor

    companion object Factory {

        fun create(
            classLoader: ClassLoader
        ): ReflectionRuntime {

            val finder = ReflectionClassFinder(classLoader)



            val moduleResult = ModuleResolution
                .createModuleData(
                    finder,

                    ReflectionClassFinder(
                        Unit::class.java.classLoader
                    ),

                    ClassLoaderFinder(classLoader),

                    "runtime module for $classLoader",

                    ErrorReporter,

                    ReflectionSourceFactory
                )



            val components = moduleResult.resolution.components

            val resolver: DeserializedDescriptorResolver =
                moduleResult.descriptorResolver

            // The JavaResolver shares the first finder, so it resolves classes against the same
            // loader as the module.
            val javaResolver =
                JavaResolver(resolver, finder)



            return ReflectionRuntime(
                components,
                javaResolver
            )
        }
    }
}
