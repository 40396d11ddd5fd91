/*
 * LitePal-backed, Serializable record holding img, title, zuozhe, type and content strings with a
 * boxed Long id that is null until set. All setters except setType return this for chaining.
 */
package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Tab2Model extends LitePalSupport implements Serializable {
    private Long id;
    private String img;
    private String title;
    private String zuozhe;
    private String type;

    public String getType() {
        return type;
    }

    /**
     * Returns void, so it must be called as its own statement rather than inside a setter chain.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after the type accessors but still an ordinary field, read and written only by
     * getContent and setContent.
     */
    private String content;

    public Long getId() {
        return id;
    }

    public Tab2Model setId(Long id) {
        this.id = id;
        return this;
    }

    public String getImg() {
        return img;
    }

    public Tab2Model setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Tab2Model setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public Tab2Model setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Tab2Model setContent(String content) {
        this.content = content;
        return this;
    }

}
