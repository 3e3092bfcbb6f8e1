/*
 * Holds the server base address and the relative endpoint paths for account, config and VIP
 * requests.
 */
package dong.man.juzu.entity;

public class ApiConfig {

    /**
     * Uses the juzu.baseUrl system property when it is set, otherwise a fixed default. Both end in
     * a slash, which suits the paths below that have none.
     */
    public static final String baseUrl = System.getProperty("juzu.baseUrl", "http://203.0.113.10/m/");

    // 登录
    public static final String login = "api/dologin";

    // 注册
    public static final String register = "api/doRegister";

    // 修改密码
    public static final String modifyPw = "api/updatePsw";

    // 删除用户
    public static final String delAccount = "api/delAccount";

    // 根据key查配置
    public static final String queryConfigByKey = "api/queryConfigByKey";

    // 根据key查vip价格
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    // 修改vip
    public static final String modifyVip = "api/updateVip";

}
