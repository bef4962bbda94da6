/*
 * Holds a CollectResource list. dx is declared in the body, so equals, hashCode and copy ignore
 * it.
 */
package com.selvobex.cn.model

data class CourseWarpEntity(
    var courseList: List<CollectResource> = emptyList(),
) {
    var dx: Int = 0
}
