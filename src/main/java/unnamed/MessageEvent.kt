package unnamed

/**
 * EventBus 上的消息，code 说明是什么消息
 */
data class MessageEvent(val code: Int)
