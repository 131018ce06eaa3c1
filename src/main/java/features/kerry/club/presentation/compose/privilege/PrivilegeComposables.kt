package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import L0.ColorValues
import b0.LazyItemScope
import b1.ScaleModes
import co.th.common.utils.language.LanguageUtils
import f1.painterResource
import m0.Icons
import n0.PKCoreiOSBack
import kerry.express.th.mobile.tracking.R.drawable as Drawables
import ui.theme.colors.ColorTokens

/**
 * Composable slots shared by the privilege screens, so each screen passes the same back, info and
 * header content instead of rebuilding it.
 */
object PrivilegeComposables {
    /**
     * Tint is read from ColorTokens.current at composition, so the icon follows the active theme
     * rather than a fixed colour.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.PKCoreiOSBack,
            contentDescription = "back",
            tint = ColorTokens.current.iconTint
        )
    }

    /**
     * Fixed at 24dp with a constant tint, unlike the back icon, so it does not change with the
     * theme.
     */
    val infoIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Drawables.infoIcon),
            contentDescription = "info",
            modifier = Modifier.size(24.dp),
            tint = ColorValues.infoIconTint
        )
    }

    // Header artwork and its height depend on the current UI language.
    val headerImageContent: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(
                if (LanguageUtils.detector.isChinese()) {
                    // The language check runs twice, once for the artwork and once for the height;
                    // both must agree or the Chinese image gets 332dp instead of 334dp.
                    Drawables.privilegeHeaderChinese
                } else {
                    Drawables.privilegeHeader
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .width(480.dp)
                .height(if (LanguageUtils.detector.isChinese()) 334.dp else 332.dp),
            contentScale = ScaleModes.headerScale
        )
    }
}
