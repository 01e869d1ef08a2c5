package com.torritra.models.image;

public class UrlListsItem implements java.io.Serializable {
    private String fileName;
    private Integer width;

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
}
