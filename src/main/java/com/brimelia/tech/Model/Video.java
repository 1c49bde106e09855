/*
 * A plain holder of five strings that are written through setters and read through getters. The
 * no-argument constructor leaves every field null.
 */
package com.brimelia.tech.Model;

import java.io.Serializable;

/**
 * One item of the home and channel feeds. Serializable, because it travels to the players
 * under "videoData".
 */
public class Video implements Serializable {

    /**
     * Every field is a String, so default Java serialization covers the whole object. Africa,
     * Radio and Sport add no fields of their own.
     */
    private String title, description, author, imageUrl, videoUrl;

    public Video() {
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
