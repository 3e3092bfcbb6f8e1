package dong.man.juzu.ad;

/**
 * 广告关闭事件
 */
public class AdClosedEvent {
}
