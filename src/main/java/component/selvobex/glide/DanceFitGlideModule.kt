/*
 * Declares an application Glide module that Glide's annotation processing discovers.
 */
package component.selvobex.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class DanceFitGlideModule: AppGlideModule()
