package sdk.internal.msg.field;

import com.solmeno.shcp.libs.internal.DataFieldBean;

import java.util.ArrayList;

/**
 * 数据域列表的拼装：newDataField(列表, 类型) 清空列表并开始第一个字段，
 * newDataField(列表, 上一个, 类型) 把上一个字段放入列表后开始下一个，newDataField(类型) 只新建字段
 */
public class LogTextBuilder {

    public static DataFieldBean newDataField(ArrayList<DataFieldBean> fields, int dataType) {
        fields.clear();
        return new DataFieldBean(dataType);
    }

    public static DataFieldBean newDataField(ArrayList<DataFieldBean> fields, DataFieldBean last, int dataType) {
        fields.add(last);
        return new DataFieldBean(dataType);
    }

    public static DataFieldBean newDataField(int dataType) {
        return new DataFieldBean(dataType);
    }
}
