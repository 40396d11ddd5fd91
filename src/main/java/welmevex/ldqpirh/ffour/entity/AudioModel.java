package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;

/**
 * A row of PlayMusicAdapter2: time is the text it shows after the row number.
 */
public class AudioModel implements Serializable {
    public String time;
}
