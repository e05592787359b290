package common.util.field.builder;

import com.solmeno.shcp.libs.internal.DataFieldBean;

import java.util.ArrayList;

/**
 * 数据域列表的拼装：把上一个字段放入列表后开始下一个
 */
public class LogTextBuilder {

    public static DataFieldBean addAndNext(ArrayList<DataFieldBean> fields, DataFieldBean last, int dataType) {
        fields.add(last);
        return new DataFieldBean(dataType);
    }
}
