/*
 * Marks booleans that Moshi maps through BooleanAdapter's integer form.
 */
package component.selvobex.http.converter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

/**
 * Moshi needs runtime retention to find the qualifier by reflection.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnsuresBoolean()
