package com.rendalor.cn.player;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How the video fills the view: 0 keeps the whole picture (fit), 1 fills the view and crops.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface RenderMode {
}
