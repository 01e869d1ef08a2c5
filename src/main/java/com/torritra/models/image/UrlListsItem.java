/*
 * One upload target: the file name, an optional width and the signed address. It is a Serializable
 * bean with a no-argument constructor, getters and setters.
 */
package com.torritra.models.image;

public class UrlListsItem implements java.io.Serializable {
    private String fileName;
    /**
     * An Integer, so it may be null; unboxing that to int would throw.
     */
    private Integer width;
    /** The signed address to PUT the file's bytes to. */
    private String uploadURL;

    public UrlListsItem() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getUploadURL() {
        return uploadURL;
    }

    public void setUploadURL(String uploadURL) {
        this.uploadURL = uploadURL;
    }
}
