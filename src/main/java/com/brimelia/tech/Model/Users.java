/*
 * Holds one profile-image string; the empty constructor and setter let an instance be created
 * blank and filled in later.
 */
package com.brimelia.tech.Model;

public class Users {

   private String  profileImages;

    public Users(String profileImages) {
        this.profileImages = profileImages;
    }

    public Users() {
    }

    public String getProfileImages() {
        return profileImages;
    }

    public void setProfileImages(String profileImages) {
        this.profileImages = profileImages;
    }
}
