/*
 * Serializable record for one call theme: its storage number, media location, ringtone, emoji
 * lists and flags. All of it is read and written only through plain getters and setters.
 */
package com.lordevel.themecaller.Modals;

import java.io.Serializable;
import java.util.List;

public class ImageModal implements Serializable {

    private int id;
    /**
     * The download tasks store the media location here: AsyncTasks stores a local file path, and
     * DownloadAsyncTask stores the download URL.
     */
    private String videoId;
    /**
     * AsyncTasks uses this number to name the remote video and its local copy. For example, 7
     * gives Animations/Videos/7.mp4 and video7.mp4.
     */
    private int imageName;
    private String ImageUri;
    /**
     * AsyncTasks sets this to true once the video has downloaded.
     */
    private boolean status;
    private boolean isCustom;
    private boolean isPremium;
    private String ring;
    private boolean checkedDefault;
    /**
     * Java serialization of this object also needs the assigned List implementations to be
     * serializable.
     */
    private List<String> rejectEmoji;
    private List<String> acceptEmoji;
    private String defaultTheme;

    public List<String> getAcceptEmoji() {
        return acceptEmoji;
    }

    public void setAcceptEmoji(List<String> acceptEmoji) {
        this.acceptEmoji = acceptEmoji;
    }

    public List<String> getRejectEmoji() {
        return rejectEmoji;
    }

    public void setRejectEmoji(List<String> rejectEmoji) {
        this.rejectEmoji = rejectEmoji;
    }

    public boolean isCheckedDefault() {
        return checkedDefault;
    }

    public void setCheckedDefault(boolean checkedDefault) {
        this.checkedDefault = checkedDefault;
    }

    public String getRing() {
        return ring;
    }

    public void setRing(String ring) {
        this.ring = ring;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom (boolean custom) {
        isCustom = custom;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public void setImageUri(String imageUri) {
        ImageUri = imageUri;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public void setDefaultTheme(String defaultTheme) {
        this.defaultTheme = defaultTheme;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
