/*
 * Checks the URIs built by the provider contracts against exact strings, under Robolectric, which
 * supplies a working android.net.Uri. One test covers builder methods with and without their
 * optional filters; the other covers constant URIs under the extended and base authorities.
 */
package app.contract;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.provider.uri.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private static final String EXTENDED = "content://se.hedekonsult.sparkll.extended/";
    private static final String BASE = "content://se.hedekonsult.sparkll.base/";

    /**
     * Decoding first lets the expected strings show commas, quotes and apostrophes as plain text
     * instead of percent escapes.
     */
    private static void assertUri(String expected, Uri uri) {
        assertEquals(expected, Uri.decode(uri.toString()));
    }

    @Test
    public void buildersAddIdsAndOnlyGivenFilters() {
        // The first argument becomes the action_id query parameter and the second becomes the path
        // id.
        assertUri("content://se.hedekonsult.sparkll.images/channel/42?action_id=3", ImageContract.buildChannelUri(3, 42));
        assertUri("content://se.hedekonsult.sparkll.images/program/7?action_id=1", ImageContract.buildProgramUri(1, 7));
        assertUri("content://se.hedekonsult.sparkll.images/recording/7?action_id=1", ImageContract.buildRecordingUri(1, 7));
        assertUri(EXTENDED + "m3u_channel?playlist_id=4", M3uChannelContract.buildPlaylistUri(4L));
        // Each group is single-quoted and an inner quote is doubled, so Kid's becomes 'Kid''s'.
        assertUri(EXTENDED + "m3u_channel?playlist_id=1&groups='News','Kid''s'&title_start=A&stream_type=2&catchup=true",
                M3uChannelContract.buildChannelQueryUri(1L, Arrays.asList("News", "Kid's"), "A", 2, true));
        // An empty group list and null filters add no parameters beyond playlist_id.
        assertUri(EXTENDED + "m3u_channel?playlist_id=1", M3uChannelContract.buildChannelQueryUri(1L, new ArrayList<>(), null, null, null));
        assertUri(EXTENDED + "xmltv_program", XmltvProgramContract.buildProgramQueryUri(null, null, null, null));
        assertUri(EXTENDED + "xmltv_program?url_id=1&channel_id=c&start=2&stop=3", XmltvProgramContract.buildProgramQueryUri(1L, "c", 2L, 3L));
        assertUri(EXTENDED + "xmltv_url_to_source?url_id=9&source_id=5", XmltvUrlToSourceContract.buildUrlSourceUri(5, 9L));
        // A category id of 0 still appears in the URI, so 0 counts as a filter value, unlike -1 in
        // the next case.
        assertUri(BASE + "channel/filter?source_id=3,7&source_inverted=1&category_id=0&genre=g&browsable=1&favorites=1&query=q",
                ChannelUris.buildChannelFilterUri(new Integer[] {3, 7}, true, 0L, "g", true, true, "q"));
        // With -1 among the sources, a category of -1, false flags and nulls, no parameter is
        // added, even though 7 is also among the sources.
        assertUri(BASE + "channel/filter", ChannelUris.buildChannelFilterUri(new Integer[] {-1, 7}, false, -1L, null, false, null, null));
        assertUri(BASE + "program/channel/42?start_time=1&end_time=2", ProgramUris.buildChannelTimeUri(42, 1, 2));
        // A source id of 0 is kept here, while -1 in the next case is dropped.
        assertUri(BASE + "program/filter?source_id=0&channels=4,9&start_time=0&end_time=5&query=q&browsable=1",
                ProgramUris.buildProgramFilterUri(0, new ArrayList<>(Arrays.asList(4, 9)), 0L, 5L, "q", true));
        // A source of -1, null values and a false browsable flag together leave the filter URI
        // without any query string.
        assertUri(BASE + "program/filter", ProgramUris.buildProgramFilterUri(-1, null, null, null, null, false));
    }

    @Test
    public void fixedUris() {
        Uri[] uris = {M3uPlaylistContract.m3uPlaylistUri, MovieCategoryContract.movieCategoryUri, MovieContract.movieItemsUri,
                ScheduleContract.scheduleUri, SeriesCategoryContract.seriesCategoryUri, SeriesContract.seriesCategoryQueryUri,
                SeriesEpisodeContract.seriesEpisodeSeriesUri, TimerContract.timerUri, XmltvChannelContract.xmltvChannelQueryUri,
                XmltvUrlContract.xmltvUrlUri, ChannelUris.recentChannelUri, ProgramUris.programGenresUri};
        // Only the first ten uris pair with these paths under EXTENDED; the last two belong to
        // BASE and are checked after the loop, so adding a uri means keeping both arrays in step.
        String[] paths = {"m3u_playlist", "moviecategory", "movie/items", "schedule", "seriescategory", "series/category",
                "seriesepisode/series", "timer", "xmltv_channel/query", "xmltv_url"};
        for (int i = 0; i < paths.length; i++) {
            assertUri(EXTENDED + paths[i], uris[i]);
        }
        // Indices 10 and 11 are the two base-authority uris that the loop above skips.
        assertUri(BASE + "channel/recent", uris[10]);
        assertUri(BASE + "program/genres", uris[11]);
    }
}
