// Stands in for the snow-player library (snow.player.PlayMode; not served).
package snow.player;

public enum PlayMode { PLAYLIST_LOOP, LOOP, SHUFFLE }
