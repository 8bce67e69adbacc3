/*
 * parseString keeps one pending Channel while walking the lines: an #EXTINF line starts one, and
 * the next line that is neither empty nor a comment completes it and appends it. Only name and URL
 * are set. A second #EXTINF before any URL drops the first, and a URL with no #EXTINF before it is
 * skipped.
 */
package com.brinotro.inat_izle.indir_box.utils;

import com.brinotro.inat_izle.indir_box.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the channels of an M3U text: each #EXTINF line and the stream URL on the next line that
 * is not a comment. Text that is no playlist gives none.
 */
public class SimpleM3UParser {

    public List<Channel> parseString(String m3uText) {
        List<Channel> channels = new ArrayList<>();
        Channel channel = null;
        for (String line : m3uText.split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                channel = new Channel();
                // The display name is whatever follows the last comma of the #EXTINF line.
                channel.setChannelName(line.substring(line.lastIndexOf(',') + 1).trim());
            } else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
                channel.setChannelUrl(line);
                channels.add(channel);
                channel = null;
            }
        }
        return channels;
    }
}
