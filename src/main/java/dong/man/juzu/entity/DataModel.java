/*
 * Serializable record of an image address, a title, a description and a content address, with
 * getters and a fixed sample list for the home tab. getdata builds five entries into a new list on
 * each call, so a caller that changes its list does not change what later calls return.
 * MainScreenTest checks the home list's item count and the entry at index 1 against this list.
 */
package dong.man.juzu.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One anime introduction: content is the address of the page that holds the article.
 */
public class DataModel implements Serializable {
    /**
     * All four fields are public and non-final, so any holder of the object can change them after
     * construction.
     */
    public String img;
    public String title;
    public String desString;
    public String content;

    public DataModel(String img, String title, String desString, String content) {
        this.img = img;
        this.title = title;
        this.desString = desString;
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesString() {
        return desString;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns a new ArrayList each call. Reordering, adding or removing entries changes what the
     * home list shows and what its tests expect at each index.
     */
    public static List<DataModel> getdata(){
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("https://example.com/anime/1.jpg","《灌篮高手》","不良少年樱木花道为了喜欢的女孩加入篮球队，在湘北高中的赛场上一步步成长。","https://example.com/anime/1.html"));
        list.add(new DataModel("https://example.com/anime/2.jpg","《海贼王》","少年路飞带着草帽和伙伴们出海，寻找传说中的大秘宝，立志成为海贼王。","https://example.com/anime/2.html"));
        list.add(new DataModel("https://example.com/anime/3.jpg","《火影忍者》","被村民冷眼相待的鸣人不断修行，一心想成为守护木叶村的火影。","https://example.com/anime/3.html"));
        list.add(new DataModel("https://example.com/anime/4.jpg","《名侦探柯南》","高中生侦探工藤新一被迫变小，化名江户川柯南，一边破案一边追查黑衣组织。","https://example.com/anime/4.html"));
        list.add(new DataModel("https://example.com/anime/5.jpg","《龙珠》","孙悟空与伙伴们寻找能实现愿望的七颗龙珠，在一次次战斗中变得更强。","https://example.com/anime/5.html"));
        return list;
    }
}
