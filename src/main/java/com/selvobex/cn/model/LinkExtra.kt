/*
 * Empty marker type for the runtime-only extra data a Link can carry.
 */
package com.selvobex.cn.model

interface LinkExtra
