/*
 * Template for Compose screens: subclasses supply RenderContent and may override the enter and
 * load hooks that Content calls.
 */
package com.selvobex.cn.ui.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Base of the Compose screens: [Content] draws [RenderContent] and, once the screen has entered
 * the composition (so RenderContent has set up its view model), runs [onEnter] and [loadData].
 */
abstract class BaseScreen {

    @Composable
    fun Content() {
        RenderContent()
        // Keyed on Unit, so it runs once per entry into the composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            onEnter()
            loadData()
        }
    }

    @Composable
    protected abstract fun RenderContent()

    open fun onEnter() {}

    open fun loadData() {}
}
