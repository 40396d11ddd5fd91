/*
 * LitePal-backed, Serializable record with string fields plus an int id, and two static factories
 * that hand out fixed catalogues. Each factory call builds brand-new entries with only img, title
 * and content set. It collects them into a fresh ArrayList in add order and returns it, so callers
 * may change or persist the results without touching later calls. Being a LitePalSupport subclass,
 * an entry can be stored through LitePal's save methods, but the factories themselves never save
 * anything.
 */
package welmevex.ldqpirh.ffour.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    private String title,img,content;
    /**
     * Primitive int, so entries from the factories report 0 rather than null until setId is
     * called.
     */
    private int id;
    /**
     * Set only through setters; both factories leave these, and type, null.
     */
    private String zhuyan,miaoshu;
    private String type;

    public String getZhuyan() {
        return zhuyan;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Builds four entries, with content holding a page address and img an image address. Element
     * order is the order of the add calls below, so index 0 is the first entry built.
     */
    public static List<DataModel> getData(){
        DataModel dataModel = new DataModel();
        dataModel.setImg("https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg");
        dataModel.setTitle("逆天奇案");
        dataModel.setContent("https://939394.xyz/vod/21767.html");

        DataModel dataModel1 = new DataModel();
        dataModel1.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg");
        dataModel1.setTitle("星空下的仁医");
        dataModel1.setContent("https://939394.xyz/vod/22001.html");

        DataModel dataModel2 = new DataModel();
        dataModel2.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg");
        dataModel2.setTitle("换命真相");
        dataModel2.setContent("https://939394.xyz/vod/22002.html");

        DataModel dataModel3 = new DataModel();
        dataModel3.setImg("https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg");
        dataModel3.setTitle("护花危情");
        dataModel3.setContent("https://939394.xyz/vod/13164.html");
        // The list is created only after all entries exist, and add order alone fixes positions 0
        // to 3.
        List<DataModel> dataModels =new ArrayList<>();
        dataModels.add(dataModel);dataModels.add(dataModel1);
        dataModels.add(dataModel2);dataModels.add(dataModel3);

        return dataModels;
    }

    /**
     * Same pattern as getData with nine entries at positions 0 to 8. Nothing is shared between the
     * two lists, so editing one never changes the other.
     */
    public static List<DataModel> getDian(){


        DataModel dataModel = new DataModel();
        dataModel.setImg("https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg");
        // The leading space in this title is stored as written; nothing in this class trims it.
        dataModel.setTitle(" 驹哥传/濠江风云");
        dataModel.setContent("https://939394.xyz/vod/8854.html");

        DataModel dataModel1 = new DataModel();
        dataModel1.setImg("https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg");
        dataModel1.setTitle("黑金");
        dataModel1.setContent("https://939394.xyz/vod/3919.html");

        DataModel dataModel2 = new DataModel();
        dataModel2.setImg("https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg");
        dataModel2.setTitle("催眠·裁决");
        dataModel2.setContent("https://939394.xyz/vod/20804.html");

        DataModel dataModel3 = new DataModel();
        dataModel3.setImg("https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg");
        dataModel3.setTitle("反贪风暴4");
        dataModel3.setContent("https://939394.xyz/vod/20447.html");

        DataModel dataModel4 = new DataModel();
        dataModel4.setImg("https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg");
        dataModel4.setTitle("惊天大贼王");
        dataModel4.setContent("https://939394.xyz/vod/9344.html");

        DataModel dataModel5 = new DataModel();
        dataModel5.setImg("https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg");
        dataModel5.setTitle("侠盗高飞");
        dataModel5.setContent("https://939394.xyz/vod/9311.html");

        DataModel dataModel6 = new DataModel();
        dataModel6.setImg("https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg");
        dataModel6.setTitle("拆弹专家");
        dataModel6.setContent("https://939394.xyz/vod/20111.html");

        DataModel dataModel7 = new DataModel();
        dataModel7.setImg("https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg");
        dataModel7.setTitle("赌城大亨之新哥传奇");
        dataModel7.setContent("https://939394.xyz/vod/3934.html");

        DataModel dataModel8 = new DataModel();
        dataModel8.setImg("https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg");
        dataModel8.setTitle("十二生肖");
        dataModel8.setContent("https://939394.xyz/vod/14260.html");

        List<DataModel> dataModels =new ArrayList<>();
        dataModels.add(dataModel);dataModels.add(dataModel1);
        dataModels.add(dataModel2);dataModels.add(dataModel3);dataModels.add(dataModel4);
        dataModels.add(dataModel5);dataModels.add(dataModel6);dataModels.add(dataModel7);
        dataModels.add(dataModel8);

        return dataModels;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    /**
     * Only assigns the field; no uniqueness is checked here.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * In factory entries this is a page address, but any text, including null, can be set.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
