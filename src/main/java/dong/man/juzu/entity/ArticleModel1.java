/*
 * Serializable name, url and img strings set by the constructor; Tab2Frament sends one as the
 * "model" intent extra.
 */
package dong.man.juzu.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {

    public ArticleModel1(String name, String url, String img) {
        this.name = name;
        this.url = url;
        this.img = img;
    }

    public String name;
    public String url;
    public String img;

}
