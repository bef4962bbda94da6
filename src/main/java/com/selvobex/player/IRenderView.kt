package com.selvobex.player

/** The view a player renders into; ISurfaceHolder hands it out. */
interface IRenderView
