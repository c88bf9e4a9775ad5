/*
 * A plain holder with no checks: each setter stores its argument as given, null included, and each
 * getter hands it back. myadapter reads these values to fill its rows and to start playback.
 */
package com.ralrano.indiabestradio;

/**
 * One station of the list: its name (header), genre label (desc), drawable (imgname) and stream url.
 */
public class Model {
    private String header;
    private String desc;
    /**
     * A drawable resource id, passed on to setImageResource and decodeResource.
     */
    private int imgname;
    private String url;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImgname() {
        return imgname;
    }

    public void setImgname(int imgname) {
        this.imgname = imgname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
