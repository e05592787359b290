package util.text.string.helper;

/**
 * 文本拼接
 */
public class LogTextBuilder {

    public static String concatText(String text, String more) {
        return text + more;
    }

    /**
     * 在已有内容后接上值和结尾标记
     */
    public static String appendWrapped(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
