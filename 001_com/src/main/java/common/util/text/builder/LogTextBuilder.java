package common.util.text.builder;

/**
 * 路径等文本的拼接
 */
public class LogTextBuilder {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
