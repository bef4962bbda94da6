/*
 * Holds reusable Compose lambdas for the login challenge screen. One is a preview that renders
 * LoginChallengeScreen with a sample MobileInfo and empty callbacks; the others are a back icon
 * and the contents of two rounded buttons. Each lambda is stored once as a property of this
 * object, so every caller shares the same instance. The button lambdas take a RowScope receiver,
 * so they can be passed to any slot typed RowScope.() -> Unit.
 */
package com.selvobex.cn.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvobex.cn.R
import com.selvobex.cn.model.MobileInfo

/** Shared composable lambdas used by the login challenge screen. */
object ComposableSingletonsComposeLoginChallengeActivityKt {

    /** Preview content with sample mobile info and no-op callbacks. */
    val previewContent: @Composable () -> Unit = {
        LoginChallengeScreen(
            MobileInfo("13800138000", System.currentTimeMillis() / 1000),
            {},
            {},
            {}
        )
    }

    /**
     * Fixed 24 dp icon; the content description gives accessibility services a label to announce.
     */
    val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.icon_menu_back_white),
            contentDescription = "返回",
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Padding comes before background, so the left-to-right gradient and its 24 dp rounded corners
     * are drawn 20 dp in from each side of the filled area.
     */
    val registerButtonContent: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFFFFF03F), Color(0xFFB1FF36))),
                    RoundedCornerShape(24.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The label comes from a string resource, so it follows the app's localized text.
            Text(
                text = stringResource(R.string.register_account_using_current_phone_number),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * The transparent background is applied before padding and fills the whole area, while the
     * grey 1 dp border comes after padding and sits 20 dp in from each side.
     */
    val otherPhoneButtonContent: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, RoundedCornerShape(24.dp))
                .padding(horizontal = 20.dp)
                .border(1.dp, Color(0xFF979797), RoundedCornerShape(24.dp)),
            contentAlignment = Alignment.Center
        ) {
            // This button has no fill of its own, so the white label is drawn over whatever lies
            // behind the button.
            Text(
                text = stringResource(R.string.user_other_phone_number_login),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
