/*
 * Serializable holder for pinyin, title, describe and content strings whose setters return this,
 * so a caller can fill one in a single chain. It does not extend LitePalSupport, so it has no
 * LitePal save methods of its own.
 */
package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;

public class WordModel implements Serializable {
    private String pinyin;
    private String title;
    private String describe;
    private String content;

    public String getDescribe() {
        return describe;
    }

    public WordModel setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public String getPinyin() {
        return pinyin;
    }

    public WordModel setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WordModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public WordModel setContent(String content) {
        this.content = content;
        return this;
    }
}
