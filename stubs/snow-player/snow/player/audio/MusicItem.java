// Stands in for the snow-player library (snow.player.audio.MusicItem; not served): one playable song.
// An empty musicId marks a local file; uri is a file path or an http(s) url.
package snow.player.audio;

public class MusicItem {
    private String musicId = "", title = "", artist = "", album = "", description = "", uri = "", iconUri = "";
    private int duration, playCount;
    private long fileSize;

    public String getMusicId() { return musicId; }
    public String getTitle() { return title; }
    public String getArtist() { return artist; }
    public String getAlbum() { return album; }
    public String getDescription() { return description; }
    public String getUri() { return uri; }
    public String getIconUri() { return iconUri; }
    public int getDuration() { return duration; }
    public int getPlayCount() { return playCount; }
    public long getFileSize() { return fileSize; }

    public static class Builder {
        private final MusicItem m = new MusicItem();

        public Builder setMusicId(String v) { m.musicId = v; return this; }
        public Builder setTitle(String v) { m.title = v; return this; }
        public Builder setArtist(String v) { m.artist = v; return this; }
        public Builder setAlbum(String v) { m.album = v; return this; }
        public Builder setDescription(String v) { m.description = v; return this; }
        public Builder setDuration(int v) { m.duration = v; return this; }
        /** Durations are kept as given (seconds in this app). */
        public Builder autoDuration() { return this; }
        public Builder setPlayCount(int v) { m.playCount = v; return this; }
        public Builder setUri(String v) { m.uri = v; return this; }
        public Builder setIconUri(String v) { m.iconUri = v; return this; }
        public MusicItem build() { return m; }
    }
}
