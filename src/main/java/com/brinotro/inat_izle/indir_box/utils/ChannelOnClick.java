/*
 * Callback that receives the Channel object of a tapped item.
 */
package com.brinotro.inat_izle.indir_box.utils;

import com.brinotro.inat_izle.indir_box.models.Channel;

public interface ChannelOnClick {
    void channelOnClick(Channel channel);
}
