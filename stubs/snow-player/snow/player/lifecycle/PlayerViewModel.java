// Stands in for the snow-player library (snow.player.lifecycle.PlayerViewModel; not served). Every instance observes
// one process-wide player that plays through android.media.MediaPlayer: playlist with position, play modes applied
// at track end, progress in seconds, error state and a sleep timer that pauses playback when it fires.
package snow.player.lifecycle;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.Random;
import snow.player.PlayMode;
import snow.player.PlaybackState;
import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public class PlayerViewModel extends ViewModel {
    private static Player player;

    /** Connects to the player of this application (a new application, e.g. in a new test, gets a new player). */
    public void init(Context context) {
        Context app = context.getApplicationContext();
        // Unlike the library, whose view model reaches a player service through a PlayerClient
        // passed to init, this stub keeps one static player in the process and replaces it only
        // when the application context changes.
        if (player != null && player.app != null && player.app != app) {
            player.release();
            player = null;
        }
        player().app = app;
    }

    private static Player player() {
        if (player == null) player = new Player();
        return player;
    }

    public LiveData<MusicItem> getPlayingMusicItem() { return player().item; }
    public LiveData<PlayMode> getPlayMode() { return player().mode; }
    public LiveData<PlaybackState> getPlaybackState() { return player().state; }
    public LiveData<Integer> getPlayProgress() { return player().progress; }
    public LiveData<Boolean> isError() { return player().error; }
    public LiveData<Boolean> getSleepTimerStarted() { return player().sleepTimerStarted; }

    public void setPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        player().playlist = playlist;
        player().failures = 0;
        player().prepare(position, playOnPrepared);
    }

    public void setPlayMode(PlayMode mode) { player().mode.setValue(mode); }
    public void playPause() { player().playPause(); }
    public void skipToNext() { player().skipToNext(); }

    /** Pauses playback after [time] milliseconds. */
    public void startSleepTimer(long time) {
        Player p = player();
        p.handler.removeCallbacks(p.sleep);
        p.handler.postDelayed(p.sleep, time);
        p.sleepTimerStarted.setValue(true);
    }

    public void cancelSleepTimer() {
        player().handler.removeCallbacks(player().sleep);
        player().sleepTimerStarted.setValue(false);
    }

    private static final class Player {
        Context app;
        final Handler handler = new Handler(Looper.getMainLooper());
        final MutableLiveData<MusicItem> item = new MutableLiveData<>();
        final MutableLiveData<PlayMode> mode = new MutableLiveData<>(PlayMode.PLAYLIST_LOOP);
        final MutableLiveData<PlaybackState> state = new MutableLiveData<>(PlaybackState.NONE);
        final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
        final MutableLiveData<Boolean> error = new MutableLiveData<>(false);
        final MutableLiveData<Boolean> sleepTimerStarted = new MutableLiveData<>(false);
        Playlist playlist;
        int position, failures;
        MediaPlayer mp;
        boolean prepared;
        final Runnable tick = new Runnable() {
            @Override public void run() {
                progress.setValue(mp.getCurrentPosition() / 1000);
                handler.postDelayed(this, 1000);
            }
        };
        final Runnable sleep = () -> {
            if (state.getValue() == PlaybackState.PLAYING) pause();
            sleepTimerStarted.setValue(false);
        };

        void prepare(int index, boolean play) {
            release();
            if (playlist == null || playlist.size() == 0) return;
            position = index;
            MusicItem music = playlist.get(index);
            item.setValue(music);
            progress.setValue(0);
            error.setValue(false);
            state.setValue(PlaybackState.NONE);
            MediaPlayer m = new MediaPlayer();
            mp = m;
            m.setOnPreparedListener(p -> {
                prepared = true;
                failures = 0;
                if (play) start();
            });
            m.setOnCompletionListener(p -> onCompletion());
            m.setOnErrorListener((p, what, extra) -> {
                fail();
                return true;
            });
            try {
                m.setDataSource(music.getUri());
                m.prepareAsync();
            } catch (Exception e) {
                handler.post(() -> { if (mp == m) fail(); });
            }
        }

        void start() {
            mp.start();
            state.setValue(PlaybackState.PLAYING);
            handler.removeCallbacks(tick);
            handler.post(tick);
        }

        void pause() {
            mp.pause();
            handler.removeCallbacks(tick);
            state.setValue(PlaybackState.PAUSED);
        }

        void playPause() {
            if (state.getValue() == PlaybackState.PLAYING) pause();
            else if (prepared) start();
            else if (playlist != null) prepare(position, true);
        }

        void skipToNext() {
            if (playlist == null || playlist.size() == 0) return;
            prepare(mode.getValue() == PlayMode.SHUFFLE ? new Random().nextInt(playlist.size())
                    : (position + 1) % playlist.size(), true);
        }

        void onCompletion() {
            handler.removeCallbacks(tick);
            if (mode.getValue() == PlayMode.LOOP) start();
            else skipToNext();
        }

        /** Reports the error, unless every item of the playlist has failed in a row (then it stops). */
        void fail() {
            release();
            state.setValue(PlaybackState.ERROR);
            if (++failures < playlist.size()) error.setValue(true);
        }

        void release() {
            handler.removeCallbacks(tick);
            prepared = false;
            if (mp != null) mp.release();
            mp = null;
        }
    }
}
