/*
 * A player fragment that knows its episode list and the position being played, looks up
 * neighbouring episodes, and tracks whether the controls are hidden and the next-episode view is
 * shown.
 */
package se.hedekonsult.tvlibrary.core.ui.vod;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.model.SeriesEpisode;

public class SeriesEpisodePlayerActivity {
    public static class PlayerFragment extends Fragment {
        private final List<SeriesEpisode> episodes;
        private final int position;
        public boolean controlsHidden;
        public boolean nextEpisodeShown;

        public PlayerFragment(List<SeriesEpisode> episodes, int position) {
            this.episodes = episodes;
            this.position = position;
        }

        /** The episode offset from the playing one, or null past the end. */
        public SeriesEpisode getEpisode(int offset) {
            // Only the upper bound is tested: with 3 episodes, position 2 and offset 1, the index
            // is 3, so the method returns null.
            int index = position + offset;
            return index < episodes.size() ? episodes.get(index) : null;
        }

        /** Hides the playback controls. */
        public void M1(boolean animate) {
            // Only sets the flag; the animate argument has no effect here.
            controlsHidden = true;
        }
    }

    public static class NextEpisodeFragment extends Fragment {
        public NextEpisodeCallback callback;
    }
}
