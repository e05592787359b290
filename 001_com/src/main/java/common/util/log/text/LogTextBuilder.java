package common.util.log.text;

/**
 * 日志文本的拼接
 */
public class LogTextBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
