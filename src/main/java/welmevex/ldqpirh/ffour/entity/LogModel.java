/*
 * A LitePal row for a note, whose time fields LogActivity fills together when it saves.
 */
package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A note. img holds its picture paths joined by Util.joinPaths, or null when it has none.
 * Serializable, so it travels in LogActivity's Intent.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private Long id;
    /**
     * content is the trimmed note text, which LogActivity never saves blank.
     */
    private String content, img;
    /**
     * Text forms of one moment: time is hours and minutes, day is the two-digit day of the month,
     * month is the month number with a suffix, and date is year, month, day and time.
     */
    private String time, day, month, date;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
