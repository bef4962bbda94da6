/*
 * Fieldless model whose generated adapter accepts any JSON object.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty
