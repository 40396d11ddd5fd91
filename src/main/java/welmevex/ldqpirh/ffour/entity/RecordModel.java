/*
 * LitePal-backed record of a title, img, path and date, all text, plus a boxed Long id; unlike the
 * other entities here it is not Serializable.
 */
package welmevex.ldqpirh.ffour.entity;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport {
    private Long id;
    private String title,img,path;
    private String date;


    public String getDate() {
        return date;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained, and date is free text with
     * no format check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public RecordModel setId(Long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public RecordModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImg() {
        return img;
    }

    public RecordModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getPath() {
        return path;
    }

    public RecordModel setPath(String path) {
        this.path = path;
        return this;
    }
}
