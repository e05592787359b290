package helper.log.text.builder;

/**
 * 日志文本的拼接
 */
public class LogTextBuilder {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder text(String text) {
        return new StringBuilder(text);
    }

    public static String textWithValue(String text, Object value) {
        return text + value;
    }
}
