package unnamed

/**
 * 游戏当前的状态
 */
object GameState {
    /** 为 true 时从后台返回不展示开屏 */
    var splashSuppressed = false

    /** 音视频是否正在播放 */
    var avPlaying = false

    fun isSplashSuppressed() = splashSuppressed

    fun isAvPlaying() = avPlaying
}
