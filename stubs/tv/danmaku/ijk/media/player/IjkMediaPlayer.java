// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer, used by GSYVideoPlayer): only
// the log-level constants; no native library is loaded.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {

    public static final int IJK_LOG_DEFAULT = 1;
    public static final int IJK_LOG_SILENT = 8;

    /**
     * No instances here, unlike the real player class.
     */
    private IjkMediaPlayer() {
    }
}
