package com.selvobex.cn.ui.compose.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvobex.cn.R

// Back arrow icon used by the screen's top bar
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_menu_back_white),
        contentDescription = "返回",
        modifier = Modifier.size((24).dp)
    )
}
