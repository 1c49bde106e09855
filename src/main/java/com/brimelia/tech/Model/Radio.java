package com.brimelia.tech.Model;

import java.io.Serializable;

/**
 * One radio station of a feed: its name, description, author line, picture URL and stream URL.
 * Serializable, since the adapters pass it to the player screens under the "videoData" extra.
 */
public class Radio implements Serializable {

    private String title, description, author, imageUrl, videoUrl;

    public Radio() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
