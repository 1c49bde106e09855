package com.brimelia.tech.Model;

/**
 * One item of the Africa and categories feeds: a Video (title, description, author, picture URL
 * and video URL) that travels to PlayBeroActivity under "videoData".
 */
public class Africa extends Video {

    public Africa() {
    }
}
