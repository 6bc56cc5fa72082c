package app.model;

/**
 * One downloaded video file in the finished list.
 */
public class VideoItem {
    public String path;
    public String name;
    public boolean selected;

    public VideoItem(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
