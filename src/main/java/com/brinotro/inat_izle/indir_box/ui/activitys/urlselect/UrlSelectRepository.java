/*
 * Downloads a playlist as text with Volley, turns it into Channel objects and posts the list on a
 * LiveData. A failed request, or a response in which SimpleM3UParser finds no channels, posts an
 * empty list. Otherwise readFile parses the text line by line and posts the result. Callers can
 * tell success from failure only by the size of the posted list.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.urlselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brinotro.inat_izle.indir_box.IPTVPlayer;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.utils.SimpleM3UParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UrlSelectRepository {
    private final MutableLiveData<List<Channel>> data = new MutableLiveData<>();
    public LiveData<List<Channel>> getChannels(){
        return data;
    }
    /**
     * Replaced with a new list on every readFile call, so a later load does not change a list that
     * was already posted.
     */
    List<Channel> channelList = new ArrayList<>();
    public void getData(String url){
        // Create a string request to fetch text from the URL

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Post an empty list if the parser finds no channels, otherwise read the playlist text
              if (new SimpleM3UParser().parseString(response).size() == 0){
                  data.postValue(new ArrayList<>());
              } else {
                  readFile(response);
              }

            }
        }, error -> {
            // Handle any errors that may occur during the request.
            data.postValue(new ArrayList<>());

        });
        stringRequest.setShouldCache(false);
        // Add the request to the Volley request queue to initiate the network call.
        IPTVPlayer.queue.add(stringRequest);
    }

    public void readFile(String m3uText){
        channelList = new ArrayList<>(); // Each load starts a new list
        BufferedReader bufferedReader = null;
        // The finally block posts whatever was collected, so an IOException still publishes the
        // channels read before it.
        try {
            // Wrap the playlist text in an InputStream
            InputStream is = new ByteArrayInputStream(m3uText.getBytes());

            // Create a BufferedReader to read the text line by line
            bufferedReader = new BufferedReader(new InputStreamReader(is));

            // Define variables to store current line and channel information
            String line;
            // Attribute lines fill this Channel until a URL line closes the entry, so DRM and
            // EXTINF lines must come before their stream URL.
            Channel channel = new Channel();

            // Read lines until reaching the end
            while ((line = bufferedReader.readLine()) != null) {
                // Remove double quotes from the line
                line = line.replaceAll("\"", "");

                // Check if the line contains specific information
                if (line.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
                    // Extract channel DRM type and set it to the channel object
                    channel.setChannelDrmType(line.split("#KODIPROP:inputstream.adaptive.license_type=")[1].trim());
                } else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
                    // Extract channel DRM key and set it to the channel object
                    channel.setChannelDrmKey(line.split("#KODIPROP:inputstream.adaptive.license_key=")[1].trim());
                } else if (line.startsWith("#EXTINF:-1")) {
                    // Extract channel name, group, and image information and set them to the channel object
                    channel.setChannelName(line.split("tvg-name=").length > 1 ? line.split("tvg-name=")[1].split("tvg-logo=|group-title=")[0].trim() : line.split(",")[1]);
                    channel.setChannelGroup(line.split("group-title=").length > 1 ? line.split("group-title=")[1].split(",")[0] : "");
                    channel.setChannelImg(line.split("tvg-logo=").length > 1 ? line.split("tvg-logo=")[1].split("group-title=")[0].trim() : "");
                } else if (line.startsWith("http://") || line.startsWith("https://")) {
                    // Extract channel URL and add the channel to the channelList
                    channel.setChannelUrl(line);
                    // A URL line always completes the current entry, so a URL with no attribute
                    // lines before it still adds a Channel with only its URL set.
                    channelList.add(channel);

                    // Create a new channel object for the next entry
                    channel = new Channel();
                }
            }
        } catch (IOException e) {
            // Handle any IOExceptions that might occur while reading the text
            e.printStackTrace();
        } finally {
            // Publish the parsed channels
            data.postValue(channelList);
        }
    }

}
