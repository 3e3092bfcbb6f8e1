/*
 * Serializable article record with a title, description, image and link, built with or without the
 * description.
 */
package dong.man.juzu.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    /**
     * This constructor leaves des null.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String content, String img1, String url) {
        this.title = title;
        this.des = content;
        this.img1 = img1;
        this.url = url;
    }

    public String title;
    public String des;
    public String img1;
    public String url;

}
