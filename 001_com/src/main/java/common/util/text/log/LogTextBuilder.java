package common.util.text.log;

import com.solmeno.shcp.libs.bean.MainBean;

/**
 * 日志文本的拼接
 */
public class LogTextBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static String formatMessage(String text, Object value) {
        return text + value;
    }

    /**
     * 排序表的键：对象ID + 分隔符（调用方再接上主类型）
     */
    public static StringBuilder appendBean(MainBean bean, StringBuilder builder, String separator) {
        return builder.append(bean.getObjItemId()).append(separator);
    }
}
