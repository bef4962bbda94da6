/*
 * Finds classes for the reflection runtime by loading them through a ClassLoader and describing
 * them as KotlinClassInfo, and serves built-in package resources from a cache. Lookups by Java
 * class and by ClassId both end in resolveClass. A null result means not found, whether the class
 * failed to load or KotlinClassInfo.create returned null.
 */
package reflect.bridge

import java.io.InputStream
import structure.JavaClass
import metadata.JvmMetadataVersion
import resolution.ClassFinder
import resolution.ClassFinder.ClassFinderResult
import names.ClassId
import names.PackageFqName
import builtins.PackagePath
import builtins.ResourceCache
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class ReflectionClassFinder(
    val classLoader: ClassLoader
) : ClassFinder {

    /**
     * Shared by every openPackageResource call on this finder.
     */
    val cache = ResourceCache()

    override fun findKotlinClass(
        javaClass: JavaClass,
        jvmMetadataVersion: JvmMetadataVersion
    ): ClassFinderResult? {

        // A class without a fully qualified name yields null.
        val name = javaClass.fqName?.asString() ?: return null
        return resolveClass(name)
    }

    override fun openPackageResource(packageFqName: PackageFqName): InputStream? {

        // Only built-in packages have bundled resources
        val result =
            if (!packageFqName.startsWith(StandardNames.BUILT_INS_PACKAGE_NAME))
                // Packages outside the built-ins package get null without touching the cache.
                null
            else {


                cache.loadResource(
                    PackagePath.builtInsFilePath(packageFqName)
                )
            }

        return result
    }

    override fun findClassById(
        classId: ClassId,
        jvmMetadataVersion: JvmMetadataVersion
    ): ClassFinderResult? {

        return resolveClass(
            ClassIds.toJavaClassName(classId)
        )
    }

    fun resolveClass(name: String): ClassFinderResult? {


        val clazz =
            ClassForNameLoader.loadClass(
                classLoader,
                name
            )



        return clazz?.let {



            KotlinClassInfo
                .create(it)?.let {



                    ClassFinderResult.FoundClass(it)
                }
        }
    }
}
