/*
 * Response holder with a numeric code, a message and a string-to-string map, plus constants to
 * compare the code against.
 */
package dong.man.juzu.entity;

import java.util.Map;

public class AdConfigModel {

    /**
     * Callers compare getCode() with these values; 200 marks success.
     */
    public static final int ERRORCODE = 0; // 错误
    public static final int SUCCESSCODE = 200; // 请求码200
    public static final int USEREXISTCODE = 1; // 用户已存在

    private int code;
    private String msg;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }
}
