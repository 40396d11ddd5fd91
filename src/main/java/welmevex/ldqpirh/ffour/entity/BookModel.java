/*
 * A LitePal row for a shelf book. The setters return this, so a caller can chain them and then
 * save, as InputActivity does.
 */
package welmevex.ldqpirh.ffour.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: a text file the user imported.
 */
public class BookModel extends LitePalSupport {
    private Long id;
    /**
     * path holds the absolute file path that InputActivity found.
     */
    private String title, path, img;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public BookModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPath() {
        return path;
    }

    public BookModel setPath(String path) {
        this.path = path;
        return this;
    }

    public String getImg() {
        return img;
    }
}
