// Stand-in for the image entry of the com.example.ninegridview grid library, which no registry
// here serves; written from this project's calls.
package com.example.ninegridview;

/** One image of a {@link NineGridView}: the small picture shown in the grid and the full one. */
public class ImageInfo {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
