// Stands in for the snow-player library (snow.player.PlaybackState; not served).
package snow.player;

public enum PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }
