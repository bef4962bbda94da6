/*
 * Shows a full-screen notice that a phone number already has an account, and lets the user
 * register a new account, log in with another one or go back. The screen holds no state of its own
 * and decides no navigation. It only draws the layout and passes each tap to one of the three
 * callbacks. The mobileInfo argument decides only whether the registration-time chip is shown. The
 * outer Box stacks its children in order: the image first, the scrim over it, and the content
 * column on top.
 */
package com.selvobex.cn.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvobex.cn.R
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.util.CommonUtil

/**
 * onBack defaults to a no-op, so callers may leave it out, while the other two callbacks must be
 * given. A null mobileInfo still draws the screen, just without the registration-time chip.
 */
@Composable
internal fun LoginChallengeScreen(
    mobileInfo: MobileInfo?,
    onRegisterNewAccount: () -> Unit,
    onLoginOtherAccount: () -> Unit,
    onBack: () -> Unit = {}
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // 背景图
        Image(
            painter = painterResource(id = R.drawable.img_login_blur),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // This scrim fills the same bounds as the image and has no content. Because it is declared
        // after the image, it dims the image but stays beneath the column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000)) // 60% black
        )

        // The column centres every child horizontally. Further down, a weighted spacer pushes both
        // buttons towards the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 返回按钮
            Spacer(modifier = Modifier.height(16.dp))
            // The row is full width with CenterStart alignment, so the icon sits at the left edge
            // even though the column centres its children. The 16dp spacer plus 16dp top padding
            // places it 32dp from the top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // A fixed 48dp size sets the icon's tap area whatever the size of the drawable.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(48.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_login_back),
                            contentDescription = "back",
                            tint = Color.White
                        )
                    }
                )
            }

            // The 80dp top padding is measured from the back-button row, not from the screen edge.
            Text(
                text = stringResource(R.string.phone_number_has_been_registered_account),
                modifier = Modifier.padding(top = 80.dp),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )

            // 显示注册时间
            if (mobileInfo != null) {
                // Modifier order matters here. The first padding adds 32dp outside the tinted
                // pill, and the second adds 16dp by 8dp inside it around the text.
                Box(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .background(color = Color(0x1AE1E3FE), shape = RoundedCornerShape(18.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {

                    // registerTime is multiplied by 1000 before it reaches CommonUtil.formatTime,
                    // so a value of 1700000000 is passed as 1700000000000.
                    Text(
                        text = stringResource(
                            R.string.register_time,
                            CommonUtil.formatTime(mobileInfo.registerTime * 1000)
                        ),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // This label is a literal rather than a string resource, and it is drawn whatever
            // mobileInfo holds.
            Text(
                text = "- 暂无会员权益 -",
                modifier = Modifier.padding(top = 32.dp),
                color = Color(0xFFDABA87),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // weight(1f) takes all leftover height in the column. The 112dp bottom spacer then
            // sets the gap below the second button.
            Spacer(modifier = Modifier.weight(1f))

            // 主按钮 注册新账号
            Button(
                onClick = onRegisterNewAccount,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.horizontalGradient(
                                    colors = listOf(Color(0xFF1CFFD7), Color(0xFF00A6FD))
                                ),
                                shape = RoundedCornerShape(24.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The container colour is transparent and the content padding is zero, so
                        // the gradient Box fills the whole 48dp button. A 24dp radius is half the
                        // height, which makes both ends fully round.
                        Text(
                            text = stringResource(R.string.register_account),
                            color = Color(0xFF053838),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            )

            // The warning sits 12dp under the register button, so it reads as part of that action.
            Text(
                text = stringResource(R.string.clear_origin_data_and_it_cannot_be_restored),
                modifier = Modifier.padding(top = 12.dp),
                color = Color.White,
                fontSize = 13.sp
            )

            // A 28dp gap separates the warning from the secondary button.
            Spacer(modifier = Modifier.height(28.dp))

            // 次按钮 其它账号登录
            Button(
                onClick = onLoginOtherAccount,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = Color(0x1AFFFFFF),
                                shape = RoundedCornerShape(24.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // This button uses the same transparent-container layout as the first one,
                        // with a 0x1AFFFFFF fill (alpha 0x1A, about 10% white) in place of the
                        // gradient.
                        Text(
                            text = stringResource(R.string.login_other_account),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            )

            // This final gap keeps both buttons 112dp above the bottom of the column.
            Spacer(modifier = Modifier.height(112.dp))
        }
    }
}
