/*
 * Info-event codes for buffering, rendering start and rotation change, declared var rather than
 * const.
 */
package com.selvobex.player

var MEDIA_INFO_BUFFERING_START = 701

var MEDIA_INFO_BUFFERING_END = 702

var MEDIA_INFO_VIDEO_RENDERING_START = 3

var MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001
