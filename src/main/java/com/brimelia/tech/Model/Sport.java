package com.brimelia.tech.Model;

/**
 * One item of a sports list (SportAdapter). It is a Video, so PlayerActivity, which reads a Video
 * under "videoData", plays the item the adapter sends it.
 */
public class Sport extends Video {

    public Sport() {
    }
}
