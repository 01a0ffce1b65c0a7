package unnamed

/** The names that the symbol menu shows under the symbols that have one. */
object SymbolLabels {
    private val labels = mapOf(
        "，" to "逗号", "。" to "句号", "、" to "顿号", "；" to "分号", "：" to "冒号", "？" to "问号",
        "！" to "叹号", "…" to "省略号", "—" to "破折号", "·" to "间隔号", "《" to "书名号", "》" to "书名号",
        "“" to "引号", "”" to "引号", "（" to "括号", "）" to "括号", "【" to "方括号", "】" to "方括号",
        "￥" to "人民币", "℃" to "摄氏度", "±" to "正负", "×" to "乘", "÷" to "除", "≈" to "约等于",
        "≠" to "不等于", "≤" to "小于等于", "≥" to "大于等于", "∞" to "无穷", "√" to "根号", "π" to "圆周率",
    )

    fun hasLabel(symbol: String) = symbol in labels

    fun label(symbol: String) = labels[symbol].orEmpty()
}
