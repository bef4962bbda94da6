/*
 * Aspect-ratio mode codes 0 to 5 for fit, fill, wrap, match parent, 16:9 and 4:3.
 */
package com.selvobex.player

var AR_ASPECT_FIT_PARENT = 0
var AR_ASPECT_FILL_PARENT = 1
var AR_ASPECT_WRAP_CONTENT = 2

var AR_MATCH_PARENT = 3
var AR_16_9_FIT_PARENT = 4
var AR_4_3_FIT_PARENT = 5
