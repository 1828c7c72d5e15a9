package app.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Mode 0 registers only privacy, welcome and deviceScanning; any other mode registers every
 * remaining route, so a graph built with one mode cannot reach the other mode's screens.
 */
class NavGraphSetup(private val navController: L1.D_2, private val mode: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(kind: NavGraphBuilder) {
        when (mode) {
            0 -> {
                // The second ScreenComposable argument picks the screen; these indexes do not
                // follow registration order, for example cleanNotice uses 3 while main uses 8.
                kind.composable("privacy", content = ScreenComposable(navController, 0))
                kind.composable("welcome", content = ScreenComposable(navController, 1))
                kind.composable("deviceScanning", content = ScreenComposable(navController, 2))
            }
            else -> {
                kind.composable("main", content = ScreenComposable(navController, 8))//主界面
                kind.composable("redundant", content = ScreenComposable(navController, 9))
                kind.composable("fileManage", content = ScreenComposable(navController, 10))//文件
                kind.composable("duplicatePhoto", content = ScreenComposable(navController, 11))
                kind.composable("appManage", content = ScreenComposable(navController, 12))
                kind.composable("ramManage", content = ScreenComposable(navController, 13))
                kind.composable("cleanImage", content = ScreenComposable(navController, 14))//图片
                kind.composable("cleanVideo", content = ScreenComposable(navController, 15))//视频
                kind.composable("cleanAudio", content = ScreenComposable(navController, 16))//音频
                kind.composable("cleanNotice", content = ScreenComposable(navController, 3))
                // 构建路由参数列表，未设置类型时使用默认类型
                val argBuilder1 = B6.k_2(10)
                argBuilder1.D()
                val type1 = (argBuilder1.b as g2.p_2).b as L1.J_2?
                val arg1 = listOf(L1.e_2(L1.f_2(type1 ?: L1.L_2.d)))
                // Routes passed to popUpTo must repeat this exact template, as ArgsFactoryTwo does
                // for "cleanAnim?function={function}".
                kind.composable("scanning?function={function}", arguments = arg1, content = ScreenComposable(navController, 4))
                val argBuilder2 = B6.k_2(10)
                argBuilder2.D()
                val type2 = (argBuilder2.b as g2.p_2).b as L1.J_2?
                val arg2 = listOf(L1.e_2(L1.f_2(type2 ?: L1.L_2.d)))
                kind.composable("cleanAnim?function={function}", arguments = arg2, content = ScreenComposable(navController, 5))
                val argBuilder3 = B6.k_2(10)
                argBuilder3.D()
                val type3 = (argBuilder3.b as g2.p_2).b as L1.J_2?
                val arg3 = listOf(L1.e_2(L1.f_2(type3 ?: L1.L_2.d)))
                kind.composable("cleanFinish?function={function}", arguments = arg3, content = ScreenComposable(navController, 6))
                val argBuilder4 = B6.k_2(10)
                argBuilder4.D()
                val type4 = (argBuilder4.b as g2.p_2).b as L1.J_2?
                val arg4 = listOf(L1.e_2(L1.f_2(type4 ?: L1.L_2.d)))
                kind.composable("functionGuide?function={function}", arguments = arg4, content = ScreenComposable(navController, 7))
            }
        }
    }
}
