// Stands in for the snow-player library (snow.player.playlist.Playlist; not served).
package snow.player.playlist;

import java.util.ArrayList;
import java.util.List;
import snow.player.audio.MusicItem;

public class Playlist {
    private final List<MusicItem> items;

    private Playlist(List<MusicItem> items) { this.items = items; }

    public MusicItem get(int index) { return items.get(index); }
    public int size() { return items.size(); }

    public static class Builder {
        private final List<MusicItem> items = new ArrayList<>();

        public Builder append(MusicItem item) { items.add(item); return this; }
        public Playlist build() { return new Playlist(new ArrayList<>(items)); }
    }
}
