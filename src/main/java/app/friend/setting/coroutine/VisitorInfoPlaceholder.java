package app.friend.setting.coroutine;

/**
 * <pre>
 *   desc   : 导航指令构造方法的占位参数类型
 * </pre>
 */
public class VisitorInfoPlaceholder {
}
