/*
 * Groups reusable composable lambdas for the privilege screen: a back arrow, an info icon and a
 * header image that changes with the language. Being stored as values, they can be passed to any
 * slot taking a matching composable function type. The header lambda needs a LazyItemScope
 * receiver, so it runs inside a lazy list item.
 */
package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.ContentScale
import co.th.common.utils.language.LanguageUtils
import androidx.compose.ui.res.painterResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.LocalContentColor
import kerry.express.th.mobile.tracking.R

object PrivilegeComposables {
    /**
     * Tinting with LocalContentColor makes the arrow take whatever content colour the surrounding
     * composable provides.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "back",
            tint = LocalContentColor.current
        )
    }

    /**
     * Color.Unspecified turns tinting off, so the drawable keeps its own colours at a fixed 24 dp.
     */
    val infoIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_privilege_info),
            contentDescription = "info",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }

    // Header artwork and its height depend on the current UI language.
    val headerImageContent: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(
                if (LanguageUtils.isChinese()) {
                    // Chinese artwork pairs with a 334 dp height and other languages with 332 dp;
                    // both fill the 480 dp width.
                    R.drawable.img_privilege_header_chinese
                } else {
                    R.drawable.img_privilege_header
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .width(480.dp)
                .height(if (LanguageUtils.isChinese()) 334.dp else 332.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
