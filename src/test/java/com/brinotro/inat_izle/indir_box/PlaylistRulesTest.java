/*
 * Checks three playlist rules under Robolectric: which M3U entries SimpleM3UParser keeps, how
 * UrlSelectRepository.readFile fills name, group, logo and URL from #EXTINF attributes, and that
 * IPTvRealm lists categories once each in first-seen order. Each test builds its own parser,
 * repository or store and reads the results straight back.
 */
package com.brinotro.inat_izle.indir_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectRepository;
import com.brinotro.inat_izle.indir_box.utils.SimpleM3UParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistRulesTest {

    @Test
    public void theParserCountsOnlyExtinfEntriesWithAStreamLine() {
        SimpleM3UParser parser = new SimpleM3UParser();
        // An HTML error page has no #EXTINF line, so no channel is counted.
        assertEquals(0, parser.parseString("<html><body>Not found</body></html>").size());
        // An #EXTINF line with no stream line after it is dropped.
        assertEquals(0, parser.parseString("#EXTM3U\n#EXTINF:-1,No stream\n").size());
        // CRLF line ends and an #EXTVLCOPT option line between #EXTINF and the URL must still give
        // one channel, and its URL must carry no trailing carriage return.
        List<Channel> channels = parser.parseString("#EXTM3U\r\n#EXTINF:-1 group-title=\"A\",One\r\n#EXTVLCOPT:x\r\nhttp://s.test/1\r\n");
        assertEquals(1, channels.size());
        assertEquals("http://s.test/1", channels.get(0).getChannelUrl());
    }

    @Test
    public void readFileTakesTheTvgNameAloneOrElseTheNameAfterTheCommaAndLeavesMissingFieldsEmpty() {
        UrlSelectRepository repository = new UrlSelectRepository();
        // Four entries go in but three are expected out: the one titled Ignored, whose stream is
        // rtmp, must be skipped, and the others keep their order.
        repository.readFile("#EXTM3U\n#EXTINF:-1 tvg-id=\"x\",Plain Name\nhttps://s.test/p\n#EXTINF:-1,Ignored\nrtmp://s.test/r\n"
                + "#EXTINF:-1 tvg-name=\"Demo Sports\" group-title=\"Sports\",Demo Sports\nhttps://s.test/s\n"
                + "#EXTINF:-1 tvg-id=\"m1\" tvg-name=\"Cinema Red\" tvg-logo=\"http://s.test/red.png\" group-title=\"Movies\",Cinema Red\nhttps://s.test/m\n");
        // Runs whatever readFile posted to the main looper before getChannels() is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Channel> channels = repository.getChannels().getValue();
        assertEquals(3, channels.size());
        // With no tvg-name, the name comes from the text after the comma, and a missing
        // group-title or tvg-logo gives an empty string, not null.
        assertEquals("Plain Name", channels.get(0).getChannelName());
        assertEquals("", channels.get(0).getChannelGroup());
        assertEquals("", channels.get(0).getChannelImg());
        assertEquals("https://s.test/p", channels.get(0).getChannelUrl());
        assertEquals("Demo Sports", channels.get(1).getChannelName());
        assertEquals("Sports", channels.get(1).getChannelGroup());
        assertEquals("Cinema Red", channels.get(2).getChannelName());
        assertEquals("Movies", channels.get(2).getChannelGroup());
        assertEquals("http://s.test/red.png", channels.get(2).getChannelImg());
    }

    /**
     * Sets only name and group, which is all the category queries below look at.
     */
    private static Channel channel(String name, String group) {
        Channel channel = new Channel();
        channel.setChannelName(name);
        channel.setChannelGroup(group);
        return channel;
    }

    @Test
    public void theStoreListsEachCategoryOnceInPlaylistOrder() {
        IPTvRealm store = new IPTvRealm();
        // Sports comes first and third, so it must be listed once, where it first appeared:
        // Sports, News, Kids.
        assertTrue(store.channelListSave(List.of(channel("a", "Sports"), channel("b", "News"), channel("c", "Sports"), channel("d", "Kids"))));
        assertEquals(List.of("Sports", "News", "Kids"), store.getCategories());
        // Within a category channels keep playlist order: Sports holds a then c, so index 1 is c.
        assertEquals("c", store.getChannelsByCategory("Sports").get(1).getChannelName());
    }
}
