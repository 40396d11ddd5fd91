/*
 * LitePal-backed, Serializable track record plus two static factories of fixed playlists. Each
 * factory builds a new ArrayList and fills it through the four-argument constructor, which sets
 * title, img, content and delay but leaves id and name null. getTab3One yields five entries and
 * getTab3 twenty-six, in add order. Setters return this so a caller can chain them, and the
 * no-argument constructor allows building an empty entry and filling it step by step.
 */
package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class MusicModel extends LitePalSupport implements Serializable {
    /**
     * Boxed Long, so an entry that was never given an id reads null rather than 0.
     */
    private Long id;
    /**
     * No constructor sets name; only setName writes it, so factory entries return null from
     * getName.
     */
    private String name;
    private String title;
    private String img;
    private String content;
    /**
     * Duration kept as minutes:seconds text such as "4:43"; nothing here parses or checks it, so
     * any string is accepted.
     */
    private String delay;

    /**
     * Five entries at index 0 to 4, with a fresh list and fresh objects on each call, so removing
     * or editing items never alters the next result.
     */
    public static List<MusicModel> getTab3One(){
        List<MusicModel> list = new ArrayList<>();
        list.add(new MusicModel("Bumblebeat", "http://www.999ttt.com/tp/7684.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7685.mp3", "4:43"));
        list.add(new MusicModel("If I Could Tell You", "http://www.999ttt.com/tp/8230.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8231.mp3", "5:54"));
        list.add(new MusicModel("雪的梦幻", "http://www.999ttt.com/tp/8147.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8148.mp3", "4:48"));
        list.add(new MusicModel("绿荫漫步", "http://www.999ttt.com/images/defaultpic.gif",
                "http://m3.130v.com:9888/qyy_mp3/8125.mp3", "3:45"));
        list.add(new MusicModel("Captured Moments", "http://www.999ttt.com/tp/8005.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8006.mp3", "8:06"));
        return list;
    }

    /**
     * Twenty-six entries at index 0 to 25 in add order: the first add becomes index 0 and the
     * last, after twenty-five earlier adds, becomes index 25.
     */
    public static List<MusicModel> getTab3(){
        List<MusicModel> list = new ArrayList<>();
        list.add(new MusicModel("风居住的街道", "http://www.999ttt.com/tp/7801.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7966.mp3", "4:46"));
        list.add(new MusicModel("夜空中最亮的星", "http://www.999ttt.com/tp/7992.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7993.mp3", "4:13"));
        list.add(new MusicModel("匆匆那年", "http://www.999ttt.com/tp/8249.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8241.mp3", "4:22"));
        list.add(new MusicModel("美得不像钢琴", "http://www.999ttt.com/tp/8192.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8193.mp3", "4:28"));
        list.add(new MusicModel("Love Story", "http://www.999ttt.com/tp/8145.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8146.mp3", "3:03"));
        list.add(new MusicModel("Your Smile", "http://www.999ttt.com/tp/8011.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8012.mp3", "2:52"));
        list.add(new MusicModel("Into Red Velvet", "http://www.999ttt.com/tp/8020.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8021.mp3", "4:19"));
        list.add(new MusicModel("New Morning", "http://www.999ttt.com/tp/7998.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7999.mp3", "5:20"));
        list.add(new MusicModel("催眠钢琴曲", "http://www.999ttt.com/tp/7969.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7970.mp3", "0:35"));
        list.add(new MusicModel("Inner Circle", "http://www.999ttt.com/tp/8272.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8273.mp3", "5:46"));
        list.add(new MusicModel("最后的莫西干人", "http://www.999ttt.com/tp/8263.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8264.mp3", "4:08"));
        // Long image addresses with query strings are kept verbatim as a single string, with no
        // encoding or shortening applied.
        list.add(new MusicModel("清音菩提", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.mp.sohu.com%2Fupload%2F20170801%2F1cf05a12a4434bc2a1b06e2bd71cb727_th.png&refer=http%3A%2F%2Fimg.mp.sohu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651409958&t=71c8f2ad45466a27fa100151041f3495",
                "http://m3.130v.com:9888/qyy_mp3/8271.mp3", "3:15"));
        list.add(new MusicModel("舒伯特小夜曲", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimage109.360doc.com%2FDownloadImg%2F2020%2F10%2F0923%2F204151630_4_20201009113518287.jpeg&refer=http%3A%2F%2Fimage109.360doc.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651409942&t=a0bb7834148a90e968e40c31e4de48d3",
                "http://m3.130v.com:9888/qyy_mp3/8200.mp3", "7:32"));

        list.add(new MusicModel("蒲公英的约定", "http://www.999ttt.com/tp/8167.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8168.mp3", "4:05"));
        list.add(new MusicModel("太阳的后裔", "http://www.999ttt.com/tp/8156.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8157.mp3", "3:14"));
        list.add(new MusicModel("森林幻想曲", "http://www.999ttt.com/tp/8151.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8152.mp3", "3:58"));
        list.add(new MusicModel("遥远的天空", "http://www.999ttt.com/tp/8106.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8107.mp3", "3:31"));
        list.add(new MusicModel("虫儿飞", "http://www.999ttt.com/tp/8043.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8044.mp3", "3:54"));
        list.add(new MusicModel("春华之曲", "http://www.999ttt.com/tp/8046.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8047.mp3", "3:05"));
        list.add(new MusicModel("卡农变奏曲", "http://www.999ttt.com/tp/8024.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8025.mp3", "3:49"));
        list.add(new MusicModel("Just in a Memory", "http://www.999ttt.com/tp/8028.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8029.mp3", "6:32"));
        list.add(new MusicModel("当你老了", "http://www.999ttt.com/tp/7996.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7997.mp3", "3:16"));
        list.add(new MusicModel("那一片澄净的天空", "http://www.999ttt.com/tp/7988.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7989.mp3", "3:38"));
        list.add(new MusicModel("绿野仙踪", "http://www.999ttt.com/tp/8139.jpg",
                "http://m3.130v.com:9888/qyy_mp3/7976.mp3", "3:44"));
        list.add(new MusicModel("跨越时代的思念", "http://www.999ttt.com/tp/8121.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8155.mp3", "2:27"));
        list.add(new MusicModel("千与千寻", "http://www.999ttt.com/tp/8149.jpg",
                "http://m3.130v.com:9888/qyy_mp3/8150.mp3", "2:39"));

        return list;
    }

    /**
     * Argument order is title, img, content, delay. Swapping img and content still compiles
     * because all four are String, so call sites must keep this order.
     */
    public MusicModel(String title,  String img, String content, String delay) {
        this.title = title;
        this.img = img;
        this.content = content;
        this.delay = delay;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns this, so calls chain: new MusicModel().setId(5L).setTitle(t) gives one object with
     * both fields set.
     */
    public MusicModel setId(Long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MusicModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getName() {
        return name;
    }

    public MusicModel setName(String name) {
        this.name = name;
        return this;
    }

    public String getImg() {
        return img;
    }

    public MusicModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * In factory entries content holds the audio address; the setter accepts any string, including
     * null.
     */
    public MusicModel setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Returns the stored text unchanged, such as "0:35" for a thirty-five second track, so callers
     * needing seconds must convert it themselves.
     */
    public String getDelay() {
        return delay;
    }

    public MusicModel setDelay(String delay) {
        this.delay = delay;
        return this;
    }

    /**
     * Must be declared explicitly because the four-argument constructor stops Java from adding a
     * default one; it leaves every field null.
     */
    public MusicModel() {
    }
}
