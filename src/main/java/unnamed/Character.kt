package unnamed

/**
 * A character of the Flutter side's store: a row of character (with its typeId) or of
 * selected_character (with its sortIndex).
 */
data class Character(
    val id: Long,
    val characterId: String,
    val name: String,
    val imgUrl: String,
    val sortIndex: Int,
    val createTime: Long,
    val updateTime: Long,
    val typeId: String = "",
) {
    constructor(id: Long, characterId: String, name: String, imgUrl: String, typeId: String, createTime: Long, updateTime: Long) :
        this(id, characterId, name, imgUrl, 0, createTime, updateTime, typeId)

    /**
     * What the reply and polish panels send the AI text service as the character's prompt. The store
     * keeps no prompt text, and the service knows each character by its id (the greeting panel
     * sends characterId in the same place), so the prompt is that id.
     */
    val prompt: String
        get() = characterId
}
