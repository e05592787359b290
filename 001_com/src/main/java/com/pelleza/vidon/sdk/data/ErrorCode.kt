package com.pelleza.vidon.sdk.data

/**
 * -32700 to -32603 are the standard JSON-RPC 2.0 errors, and -32099 lies in its reserved server
 * range. The -1000000x codes are local connection failures, kept far from server codes.
 */
object ErrorCode {

    /***
     * 连接超时
     */
    const val ERROR_CONNECT_TIMEOUT = -10000000

    /**
     * 未知的服务器
     */
    const val ERROR_HTTP_HOST_UNKNOWN = -10000002

    /**
     * 连接出错
     */
    const val ERROR_HTTP_CONNECT = -10000001

    /**
     * 提交的数据并非是一个正确的 JSON 格式。
     */
    const val ERROR_PARSE_ERROR = -32700

    /**
     * 发送的 JSON 不是一个合法的请求对象。
     */
    const val ERROR_INVALID_REQUEST = -32600

    /**
     * 该方法并不存在或无效。
     */
    const val ERROR_METHOD_NOT_FOUND = -32601

    /**
     * 无效的方法参数。
     */
    const val ERROR_INVALID_PARAMS = -32602

    /**
     * Internal error
     * JSON-RPC 内部错误。
     */
    const val ERROR_INTERNAL_ERROR = -32603

    /***
     * 用户错误
     */
    const val ERROR_USER_ERROR = -2

    /**
     * 消息覆盖太多
     */
    const val ERROR_USER_MESSAGE_OVER_WRITE = -3

    /***
     * 客户端没权限
     */
    const val ERROR_BAD_PERMISSION = -32099

    /**
     * RPC 调用目标无法执行
     */
    const val ERROR_FAILED_TO_EXECUTE = -32100

    /**
     * 删除标签失败
     */
    const val ERROR_DELETE_TAG_FAILURE = -35001

    /**
     * 更新标签失败
     */
    const val ERROR_UPDATE_TAG_FAILURE = -35002
}
