package common.text.util.builder;

/**
 * 文本拼接
 */
public class LogTextBuilder {

    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
