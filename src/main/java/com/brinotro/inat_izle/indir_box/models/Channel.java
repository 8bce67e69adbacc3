/*
 * Holds one playlist entry as six strings, all null until set, behind getters and setters that do
 * no checks. The parser, the channel store and the screens pass it along, and the lists put it in
 * an Intent under the extra "channel" for the player.
 */
package com.brinotro.inat_izle.indir_box.models;

import java.io.Serializable;

/**
 * One playlist entry. Serializable so that it can travel to the player in an Intent.
 */
public class Channel implements Serializable {
    private String channelName;
    private String channelImg;
    /**
     * The group is what the store saves in its category column and what the category list groups
     * by.
     */
    private String channelGroup;
    private String channelUrl;
    /**
     * The player turns on clearkey playback only when this contains "clearkey" in any case.
     */
    private String channelDrmType;
    /**
     * Read by the player as hex "kid:key" when the type is clearkey; any other form plays the
     * stream without a key.
     */
    private String channelDrmKey;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelImg() {
        return channelImg;
    }

    public void setChannelImg(String channelImg) {
        this.channelImg = channelImg;
    }

    public String getChannelGroup() {
        return channelGroup;
    }

    public void setChannelGroup(String channelGroup) {
        this.channelGroup = channelGroup;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelDrmType() {
        return channelDrmType;
    }

    public void setChannelDrmType(String channelDrmType) {
        this.channelDrmType = channelDrmType;
    }

    public String getChannelDrmKey() {
        return channelDrmKey;
    }

    public void setChannelDrmKey(String channelDrmKey) {
        this.channelDrmKey = channelDrmKey;
    }
}
