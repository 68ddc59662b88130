package app.store;

import com.velmerio.data.EnvResult;

/**
 * @Description:环境数据
 */
public final class EnvStore {
    // 客户端环境
    public static EnvResult env;

}
