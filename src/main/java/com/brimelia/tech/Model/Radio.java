package com.brimelia.tech.Model;

/**
 * One radio station of a feed: a Video whose fields are its name, description, author line,
 * picture URL and stream URL. The adapters pass it to the player screens under "videoData".
 */
public class Radio extends Video {

    public Radio() {
    }
}
