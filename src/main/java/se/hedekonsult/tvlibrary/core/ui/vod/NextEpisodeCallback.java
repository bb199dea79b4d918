/*
 * Pairs a player fragment with an episode so the two travel together; both are fixed at
 * construction.
 */
package se.hedekonsult.tvlibrary.core.ui.vod;

import app.model.SeriesEpisode;

public class NextEpisodeCallback {
    public final SeriesEpisodePlayerActivity.PlayerFragment fragment;
    public final SeriesEpisode episode;

    public NextEpisodeCallback(SeriesEpisodePlayerActivity.PlayerFragment fragment, SeriesEpisode episode) {
        this.fragment = fragment;
        this.episode = episode;
    }
}
