/*
 * Merges a type's own nullability and mutability qualifiers with those of its type arguments into
 * one JavaTypeQualifiers. mergeQualifiers calls pickNullability twice: first without warning-only
 * qualifiers, then with all of them. It calls pickMutability once for mutability. pickNullability
 * delegates to pickMutability, which holds the covariant and invariant selection rules.
 */
package qualifiers

import annotations.JvmAnnotationNames
import typemodel.KotlinType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.o_2

fun mergeQualifiers(
    current: JavaTypeQualifiers,
    typeArguments: Collection<JavaTypeQualifiers>,
    isCovariant: Boolean,
    skipNullable: Boolean,
    ignoreNullability: Boolean
): JavaTypeQualifiers {
    // nullabilityOf turns warning-only qualifiers into null, and mapNotNull drops them, so only
    // non-warning nullability counts in this pass.
    val nullabilityOfTypeParameters = pickNullability(
        typeArguments.mapNotNull(::nullabilityOf).toSet(),
        nullabilityOf(current),
        isCovariant
    )
    // Warning qualifiers are used only when the first pass gives null.
    val nullability = nullabilityOfTypeParameters ?: pickNullability(
        typeArguments.mapNotNull { it.nullability }.toSet(),
        current.nullability,
        isCovariant
    )

    // MUTABLE plays the NOT_NULL role, so in covariant positions MUTABLE among the arguments beats
    // READ_ONLY.
    val mutabilityOfTypeParameters = pickMutability(
        typeArguments.mapNotNull { it.mutability }.toSet(),
        MutabilityQualifier.MUTABLE,
        MutabilityQualifier.READ_ONLY,
        current.mutability,
        isCovariant
    )

    // Nullability is dropped when ignoreNullability is set; a NULLABLE result is also dropped when
    // skipNullable is set.
    val selectedNullability =
        nullability
            .takeIf { (!skipNullable || it != NullabilityQualifier.NULLABLE) && !ignoreNullability }
    val isNullabilityForced = (selectedNullability == NullabilityQualifier.NOT_NULL &&
            (current.definitelyNotNull || typeArguments.any { it.definitelyNotNull }))
    // This is true only when the selected nullability came from the fallback pass. A non-null
    // first pass makes nullability equal to it.
    val isNotQualified = selectedNullability != null && nullability != nullabilityOfTypeParameters

    return JavaTypeQualifiers(
        selectedNullability,
        mutabilityOfTypeParameters,
        isNullabilityForced,
        isNotQualified
    )
}

fun nullabilityOf(qualifiers: JavaTypeQualifiers): NullabilityQualifier? {
    return if (qualifiers.isNullabilityQualifierForWarning) null else qualifiers.nullability
}

fun hasEnhancedNullability(context: o_2, type: KotlinType): Boolean {
    return context.A(type, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
}

// Covariant positions prefer the own qualifier; invariant ones need the own and type-argument qualifiers to agree
fun <T : Any> pickMutability(
    typeParameters: Set<T>,
    notNullType: T,
    nullableType: T,
    own: T?,
    isCovariant: Boolean
): T? {
    if (isCovariant) {
        val valueAccordingToTypeParameters =
            when {
                typeParameters.contains(notNullType) -> notNullType
                typeParameters.contains(nullableType) -> nullableType
                else -> null
            }
        if (valueAccordingToTypeParameters == notNullType && own == nullableType) return null
        return own ?: valueAccordingToTypeParameters
    }

    val boundsIfMoreSpecificOwn = own?.let { typeParameters + it } ?: typeParameters
    // For example, arguments {NOT_NULL} plus own NULLABLE give a two-element set and so null.
    // Empty arguments with own NOT_NULL give NOT_NULL.
    return boundsIfMoreSpecificOwn.singleOrNull()
}

fun pickNullability(
    typeParameters: Set<NullabilityQualifier>,
    own: NullabilityQualifier?,
    isCovariant: Boolean
): NullabilityQualifier? {
    // FORCE_FLEXIBILITY as the own qualifier wins regardless of position or arguments.
    if (own == NullabilityQualifier.FORCE_FLEXIBILITY) return own
    return pickMutability(
        typeParameters,
        NullabilityQualifier.NOT_NULL,
        NullabilityQualifier.NULLABLE,
        own,
        isCovariant
    )
}
