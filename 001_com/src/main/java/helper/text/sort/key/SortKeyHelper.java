package helper.text.sort.key;

import com.solmeno.shcp.libs.bean.MainBean;

/**
 * 排序表的键：对象ID + 分隔符（调用方再接上主类型）
 */
public class SortKeyHelper {

    public static StringBuilder appendKeyPrefix(MainBean bean, StringBuilder builder, String separator) {
        return builder.append(bean.getObjItemId()).append(separator);
    }
}
